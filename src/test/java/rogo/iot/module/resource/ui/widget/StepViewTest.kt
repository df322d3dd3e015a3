package rogo.iot.module.resource.ui.widget

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The wizard steps that the device-setup screens move through: one step shown at a time, next and
 * back stop at the ends, and a step can be reached by its view id.
 */
@RunWith(RobolectricTestRunner::class)
// A widget alone: the plain Application, not the app whose start binds the SDK service.
@Config(application = android.app.Application::class)
class StepViewTest {

    @Test
    fun stepsShowOneViewAtATimeAndStopAtTheEnds() {
        val context = RuntimeEnvironment.getApplication()
        val views = (1..3).map { View(context).apply { id = 100 + it } }
        val stepView = StepView(context)
        val forwardSteps = mutableListOf<Int>()
        stepView.onNextStep { forwardSteps.add(it) }
        stepView.setStep(StepView.Step(views[0]), StepView.Step(views[1]), StepView.Step(views[2]))

        assertEquals(101, stepView.currentStep)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), views.map { it.visibility })
        assertFalse(stepView.prevStep())

        assertTrue(stepView.nextStep())
        assertTrue(stepView.nextStep())
        assertEquals(103, stepView.currentStep)
        assertFalse(stepView.nextStep())
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), views.map { it.visibility })

        stepView.toStep(101)
        assertEquals(101, stepView.currentStep)
        assertTrue(stepView.prevStep().not())
        assertEquals(listOf(102, 103), forwardSteps)
    }
}
