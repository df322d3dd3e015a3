package jalvelix;

public abstract class ResultListener2 {
    public abstract void onResult(ResultListener listener);
}
