/*
 * Declares six inject overloads for the Momentum presenters, the table dialog presenter and three
 * adapters, including MomentumFormAdapter from the tools.media package. The void return means any
 * effect lands on the passed object.
 */
package app.chat.bank.di.component;

import app.chat.bank.adapters.CategoryAdapter;
import app.chat.bank.list.MomentumOperationAdapter;
import app.chat.bank.presenters.activities.momentum.MomentumFormPresenter;
import app.chat.bank.presenters.activities.momentum.MomentumServicePresenter;
import app.chat.bank.presenters.dialogs.MomentumTablePresenter;
import app.chat.bank.tools.media.MomentumFormAdapter;

public interface MomentumComponent {
    /*
                Momentum
         */
    void inject(MomentumOperationAdapter target);
    void inject(MomentumTablePresenter target);
    void inject(CategoryAdapter target);
    void inject(MomentumServicePresenter target);
    void inject(MomentumFormAdapter target);
    void inject(MomentumFormPresenter target);
}
