/*
 * Declares the view calls for template handling, adding selection text, several visibility
 * setters, a templates adapter and a pay dialog to BankView's calls.
 */
package app.chat.bank.payment.template;

import app.chat.bank.adapters.CheckableTemplatesAdapter;
import app.chat.bank.view.BankView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface TemplatesView extends BankView {

    void setSelectedText(String selectedText);

    void setNonTemplateVisibility(int visibility);

    void setTemplateLayoutVisibility(int visibility);

    /**
     * Marked SkipStrategy so the pay dialog opens only on views attached at call time and is never
     * replayed; TemplatesViewState uses the same strategy.
     */
    @StateStrategyType(SkipStrategy.class)
    void startTemplatePayDialog();

    void setTemplatesAdapter(CheckableTemplatesAdapter templatesAdapter);

    void setVisibilityMultiPayButton(int visibility);

    void setVisibilityPayLayout(int visibility);

}
