/*
 * Declares eight inject overloads for the template create, edit, details and pay presenters, the
 * operation templates fragment presenter and three template adapters. Each target is filled in
 * place, since every method returns void.
 */
package app.chat.bank.di.component;

import app.chat.bank.adapters.CheckableTemplatesAdapter;
import app.chat.bank.adapters.TemplatesAdapter;
import app.chat.bank.adapters.TemplatesPayAdapter;
import app.chat.bank.presenters.activities.templates.TemplateCreatePresenter;
import app.chat.bank.presenters.activities.templates.TemplateEditPresenter;
import app.chat.bank.presenters.activities.templates.TemplatesDetailsPresenter;
import app.chat.bank.presenters.dialogs.TemplatePayPresenter;
import app.chat.bank.presenters.fragments.operation.TemplatesPresenter;

public interface TemplatesComponent {
    /*
            Templates
     */
    void inject(TemplatePayPresenter target);
    /**
     * The checkable and plain template adapters are separate types, so each needs its own
     * overload.
     */
    void inject(CheckableTemplatesAdapter target);
    void inject(TemplateEditPresenter target);
    void inject(TemplateCreatePresenter target);
    void inject(TemplatesAdapter target);
    void inject(TemplatesPayAdapter target);
    void inject(TemplatesDetailsPresenter target);
    void inject(TemplatesPresenter target);
}
