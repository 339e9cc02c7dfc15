/*
 * Form screen view contract; it adds nothing to BaseView.
 */
package bramerex.ru.fitnesskit.modules.form.view;

import bramerex.ru.fitnesskit.base.BaseView;

public interface FormView extends BaseView {
}
