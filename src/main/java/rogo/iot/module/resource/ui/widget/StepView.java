package rogo.iot.module.resource.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one of several views ("steps") at a time, like the pages of a wizard. The views stay in
 * their own layout; the current one is VISIBLE and the others GONE. Moving forward slides the new
 * step in from the right, moving back from the left. Steps are identified by position or by the
 * id of their view.
 */
public class StepView {

    public static class Step {
        private final View view;

        public Step(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    public interface OnStepListener {
        /**
         * @param stepId the id of the view of the step now shown.
         */
        void onStep(int stepId);
    }

    private final long animationDuration;
    private final List<Step> steps = new ArrayList<>();
    private int currentPosition = -1;
    private OnStepListener onStepChangeListener;
    private OnStepListener onNextStepListener;

    public StepView(Context context) {
        animationDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Replaces the steps and shows the first one.
     */
    public void setStep(Step... steps) {
        setStep(Arrays.asList(steps));
    }

    public void setStep(List<Step> steps) {
        this.steps.clear();
        this.steps.addAll(steps);
        initStep(0);
    }

    /**
     * Shows the first step without animation.
     */
    public void initStep() {
        initStep(0);
    }

    /**
     * Shows the step at position without animation and hides the others.
     */
    public void initStep(int position) {
        if (position < 0 || position >= steps.size()) return;
        for (int i = 0; i < steps.size(); i++) {
            steps.get(i).getView().clearAnimation();
            steps.get(i).getView().setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
        currentPosition = position;
        notifyStepChange(false);
    }

    /**
     * Goes back to the first step.
     */
    public void resetStep() {
        initStep(0);
    }

    /**
     * @return false when the current step is the last one, so nothing changed.
     */
    public boolean nextStep() {
        if (currentPosition + 1 >= steps.size()) return false;
        moveTo(currentPosition + 1, true);
        return true;
    }

    /**
     * @return false when the current step is the first one, so nothing changed.
     */
    public boolean prevStep() {
        if (currentPosition <= 0) return false;
        moveTo(currentPosition - 1, false);
        return true;
    }

    /**
     * Moves forward to the step at position.
     */
    public void nextTo(int position) {
        if (position < 0 || position >= steps.size()) return;
        moveTo(position, true);
    }

    /**
     * Moves back to the step at position.
     */
    public void prevTo(int position) {
        if (position < 0 || position >= steps.size()) return;
        moveTo(position, false);
    }

    /**
     * Moves to the step whose view has the id stepId; forward if it comes after the current step.
     * An id that no step has changes nothing.
     */
    public void toStep(int stepId) {
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).getView().getId() == stepId) {
                moveTo(i, i >= currentPosition);
                return;
            }
        }
    }

    /**
     * Removes the step at position if it holds view, and hides view.
     */
    public void removeAt(int position, View view) {
        if (position >= 0 && position < steps.size() && steps.get(position).getView() == view) {
            steps.remove(position);
            if (currentPosition >= position && currentPosition > 0) currentPosition--;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * @return the id of the view of the step shown, or View.NO_ID before any step is set.
     */
    public int getCurrentStep() {
        if (currentPosition < 0 || currentPosition >= steps.size()) return View.NO_ID;
        return steps.get(currentPosition).getView().getId();
    }

    /**
     * Called with the new step's view id after every change of step.
     */
    public void onStepChange(OnStepListener listener) {
        onStepChangeListener = listener;
    }

    /**
     * Called with the new step's view id after every move forward.
     */
    public void onNextStep(OnStepListener listener) {
        onNextStepListener = listener;
    }

    private void moveTo(int position, boolean isForward) {
        if (position == currentPosition) return;
        if (currentPosition >= 0 && currentPosition < steps.size()) {
            View current = steps.get(currentPosition).getView();
            current.clearAnimation();
            current.setVisibility(View.GONE);
        }
        View next = steps.get(position).getView();
        next.setVisibility(View.VISIBLE);
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, isForward ? 1f : -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(animationDuration);
        next.startAnimation(animation);
        currentPosition = position;
        notifyStepChange(isForward);
    }

    private void notifyStepChange(boolean isForward) {
        int stepId = getCurrentStep();
        if (onStepChangeListener != null) onStepChangeListener.onStep(stepId);
        if (isForward && onNextStepListener != null) onNextStepListener.onStep(stepId);
    }
}
