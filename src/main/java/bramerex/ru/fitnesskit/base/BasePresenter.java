/*
 * Holds the view a presenter reports to; it is null while detached.
 */
package bramerex.ru.fitnesskit.base;

public abstract class BasePresenter<V> {
    protected V view;

    public void setView(V view) {
        this.view = view;
    }
}
