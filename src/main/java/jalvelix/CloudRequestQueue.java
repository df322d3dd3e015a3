/*
 * Subclasses implement enqueue to take ResultListener requests.
 */
package jalvelix;

public abstract class CloudRequestQueue {
    public abstract void enqueue(ResultListener listener);
}
