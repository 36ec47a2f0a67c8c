package app.chat.bank.list;

import app.chat.bank.enums.MomentumCategory;
import app.chat.bank.models.screen.ScreenState;

import java.util.ArrayList;

/**
 * Service-payment test support: the screen state that the categories list (MomentumOperationAdapter)
 * shares with the provider and form screens through the momentum component.
 */
public final class ServiceCategories {

    private ServiceCategories() {
    }

    /**
     * Picks the category as a category tap would hand it to the provider screen (the app's tap shows
     * the operation-unavailable dialog instead).
     */
    public static ScreenState pick(MomentumCategory category) {
        ScreenState state = new MomentumOperationAdapter(new ArrayList<>()).repository;
        state.setCategory(category);
        return state;
    }
}
