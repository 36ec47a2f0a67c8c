/*
 * Static setters that write injected dependencies into the package-visible fields of an
 * ActionConfirmPresenter, one field per method, by plain reference assignment with no null check.
 * The setter names follow the parameters, not the fields: setActionModel fills confirmation,
 * setHelper fills marketChecker, setConfirmData fills signatureStore, setApiService fills
 * signatureApi and setActionSettings fills signatureRepository.
 */
package app.chat.bank.presenters.dialogs;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.session.TitleHolder;
import app.chat.bank.models.session.ValueHolder;
import app.chat.bank.tools.DeviceInfo;

public final class ActionConfirmPresenterInjector {
  public static void setActionModel(ActionConfirmPresenter instance, OperationState actionModel) {
    instance.confirmation = actionModel;
  }

  public static void setContext(ActionConfirmPresenter instance, Context context) {
    instance.context = context;
  }

  public static void setHelper(ActionConfirmPresenter instance, DeviceInfo helper) {
    instance.marketChecker = helper;
  }

  public static void setConfirmData(ActionConfirmPresenter instance, TitleHolder confirmData) {
    instance.signatureStore = confirmData;
  }

  public static void setApiService(ActionConfirmPresenter instance, BankApiService apiService) {
    instance.signatureApi = apiService;
  }

  public static void setActionSettings(ActionConfirmPresenter instance, ValueHolder actionSettings) {
    instance.signatureRepository = actionSettings;
  }
}
