/*
 * Freeze screen view; it adds nothing to FormView, whose contract it reuses.
 */
package bramerex.ru.fitnesskit.modules.freeze.view;

import bramerex.ru.fitnesskit.modules.form.view.FormView;

public interface FreezeView extends FormView {
}
