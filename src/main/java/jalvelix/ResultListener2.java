package jalvelix;

public abstract class ResultListener2 {
    public abstract void enqueue(ResultListener listener);
}
