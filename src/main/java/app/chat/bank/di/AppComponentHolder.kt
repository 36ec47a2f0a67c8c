/*
 * Builds and caches the dependency-injection components that the app's screens are injected from,
 * all rooted in one core AppComponent created when the holder is constructed. Most feature
 * components follow one lazy pattern: a nullable private field, a method that builds the component
 * from appComponent only while that field is null, and often a clear method that sets the field
 * back to null so the next call builds a new instance. Pairs named createX and getX split this
 * work: createX builds if needed, while getX only returns the field and throws
 * NullPointerException unless createX ran first and no clearX ran since. The remaining methods
 * cache nothing and build a new component on every call. All cached state lives in this one
 * holder, so a component lasts at most as long as the holder does.
 */
package app.chat.bank.di

import android.content.Context
import app.chat.bank.di.component.AppComponent
import app.chat.bank.di.component.CartstandartComponent
import app.chat.bank.di.component.CartstandartComponentImpl
import app.chat.bank.di.component.AppComponentImpl
import app.chat.bank.di.component.DaggerDepartmentComponent
import app.chat.bank.di.component.DaggerDepositComponent
import app.chat.bank.di.component.DaggerPresenterComponent
import app.chat.bank.di.component.DepartmentsComponent
import app.chat.bank.di.component.DepositsComponent
import app.chat.bank.di.component.FeatureComponent
import app.chat.bank.di.component.MomentumComponent
import app.chat.bank.di.component.MomentumComponentImpl
import app.chat.bank.di.component.PaymentMissionComponentImpl
import app.chat.bank.di.component.PaymentMissionsComponent
import app.chat.bank.di.component.TemplatesComponent
import app.chat.bank.di.component.TemplatesComponentImpl
import app.chat.bank.di.component.TransactionsComponent
import app.chat.bank.di.component.TransactionsComponentImpl
import app.chat.bank.di.component.TransferComponent
import app.chat.bank.di.component.TransferComponentImpl
import app.chat.bank.di.component.TransferOutComponent
import app.chat.bank.di.component.TransferOutComponentImpl
import app.chat.bank.di.module.AppModule
import app.chat.bank.di.module.ManagerModule
import app.chat.bank.di.module.NetworkModule
import app.chat.bank.di.module.ApiProvider
import app.chat.bank.features.communication.announcement.wiring.AnnouncementCallback
import app.chat.bank.features.communication.announcement.wiring.DaggerCommunicationComponent
import app.chat.bank.features.communication.di.ChatFragmentInjector
import app.chat.bank.features.communication.di.DaggerChatComponent
import app.chat.bank.features.success.callback.SuccessComponentFactory
import app.chat.bank.features.success.callback.SuccessDialogListener
import app.chat.bank.di.requisites.DaggerAccountRequisitesComponent
import app.chat.bank.di.requisites.RequisitesInjector
import app.chat.bank.changeloginpaypwd.di.ChangeLoginPayPwdInjector
import app.chat.bank.changeloginpaypwd.di.DaggerChangeLoginPayPwdComponent
import app.chat.bank.correspondence.di.CorrespondenceInjector
import app.chat.bank.correspondence.di.DaggerCorrespondenceComponent
import app.chat.bank.debug.di.DebugMenuComponent
import app.chat.bank.debug.di.DebugMenuInjector
import app.chat.bank.deposit.di.DepositFromOtherBankComponent
import app.chat.bank.deposit.di.DepositFromOtherBankInjector
import app.chat.bank.di.digitalsign.component.DaggerDigitalSignComponent
import app.chat.bank.di.digitalsign.component.DigitalSignDialogInjector
import app.chat.bank.di.evaluation.component.DaggerEvaluationComponent
import app.chat.bank.di.evaluation.component.DaggerWhatImproveComponent
import app.chat.bank.di.evaluation.component.EvaluationDialogInjector
import app.chat.bank.di.evaluation.component.WhatImproveInjector
import app.chat.bank.di.fastpayments.FastPaymentsComponent
import app.chat.bank.di.fastpayments.FastPaymentsComponentImpl
import app.chat.bank.sections.operations.di.DaggerOperationsComponent
import app.chat.bank.templates.di.TemplatesComponent as OperationsComponent
import app.chat.bank.orgsexpiry.di.CardComponentFactory
import app.chat.bank.orgsexpiry.di.OrgsExpiryComponent
import app.chat.bank.paymentmissions.contractors.di.ContractorsFragmentInjector
import app.chat.bank.paymentmissions.contractors.di.ContractorsComponentImpl
import app.chat.bank.paymentmissions.delivered.di.DeliveredComponentImpl
import app.chat.bank.paymentmissions.delivered.di.DeliveredFragmentInjector
import app.chat.bank.paymentmissions.drafts.di.DraftsFragmentInjector
import app.chat.bank.payment_missions.api.contragents.DraftsComponentImpl
import app.chat.bank.payment_missions.api.limits.PaymentMissionDraftsComponent
import app.chat.bank.payment_missions.api.payers.PaymentMissionApprovalComponentFactory
import app.chat.bank.payment_missions.api.requisites.PaymentMissionSubmitComponentFactory
import app.chat.bank.payment_missions.filter.di.FilterComponent
import app.chat.bank.payment_missions.filter.di.PaymentOrdersFilterInjector
import app.chat.bank.payment_missions.sign.di.DaggerPaymentMissionSigningComponent
import app.chat.bank.payment_missions.sign.di.PaymentMissionSigningBinder
import app.chat.bank.payment_missions.transfer.di.DaggerTransferPaymentOrderComponent
import app.chat.bank.payment_missions.transfer.di.TransferPaymentOrderListener
import app.chat.bank.sbp_by_qr.di.DaggerSbpQrComponent
import app.chat.bank.sbp_by_qr.di.SbpQrInjector
import app.chat.bank.sfm.di.DaggerSfmComponent
import app.chat.bank.sfm.di.SfmComponent
import app.chat.bank.transfer.inbank.TransferInBankComponent
import app.chat.bank.transfer.inbank.TransferInBankComponentImpl
import app.chat.bank.di.tariffs.DaggerTariffsInfoComponent
import app.chat.bank.di.tariffs.TariffsInfoActivityCallback

/**
 * The Context is a plain constructor parameter, not a property: it is used only to build AppModule
 * for appComponent, and the holder keeps no other reference to it.
 */
class AppComponentHolder(context: Context) {

    //Core
    private val appComponent: AppComponent = AppComponentImpl.newBuilder()
        .networkModule(ApiProvider())
        .toolsModule(ManagerModule())
        .appModule(AppModule(context))
        .build()

    /**
     * Every feature component in this class is built against this same instance, so they all
     * depend on one core graph rather than each building their own.
     */
    fun getAppComponent(): AppComponent {
        return appComponent
    }

    /**
     * No method here resets this field, so once built it stays for the holder's whole lifetime.
     */
    private var authComponent: TemplatesComponent? = null

    /**
     * The return type is nullable, but the branch below assigns the field whenever it was null, so
     * the value returned is the new or cached component.
     */
    fun getAuthComponent() : TemplatesComponent? {
        if (authComponent == null) {
            authComponent = TemplatesComponentImpl.builder()
                .setAppComponent(appComponent)
                .build()
        }
        return authComponent
    }
    private var profileComponent: CartstandartComponent? = null

    /**
     * The first call builds the component; clearProfileComponent drops it, and the next call
     * builds a new one against the same appComponent.
     */
    fun getProfileComponent() : CartstandartComponent {
        if (profileComponent == null) {
            profileComponent = CartstandartComponentImpl.builder()
                .appComponent(appComponent)
                .build()
        }
        return profileComponent!!
    }
    private var mainComponent: TransactionsComponent? = null

    /**
     * Unlike the other builders, this one is also given a new NetworkModule. Because nothing here
     * clears mainComponent, that happens once per holder.
     */
    fun getMainComponent() : TransactionsComponent {
        if (mainComponent == null) {
            mainComponent = TransactionsComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(NetworkModule())
                .build()
        }
        return mainComponent!!
    }
    private var transactionComponent: CorrespondenceInjector? = null

    /**
     * Must run before getTransactionComponent. Calling it again while the field is set returns the
     * existing component instead of rebuilding it.
     */
    fun createTransactionComponent() : CorrespondenceInjector {
        if (transactionComponent == null) {
            transactionComponent = DaggerCorrespondenceComponent.builder()
                .appComponent(appComponent)
                .build()
        }
        return transactionComponent!!
    }

    /**
     * Returns only what createTransactionComponent stored. If that was never called, or
     * clearTransactionComponent ran since, the !! throws NullPointerException.
     */
    fun getTransactionComponent(): CorrespondenceInjector {
        return transactionComponent!!
    }
    private var securityComponent: TransferComponent? = null

    /**
     * Kept until clearSecurityComponent, which the client-transfer screen calls when it closes.
     */
    fun getSecurityComponent() : TransferComponent {
        if (securityComponent == null) {
            securityComponent = TransferComponentImpl.builder().appComponent(appComponent).build()
        }
        return securityComponent!!
    }
    private var notificationComponent: TransferOutComponent? = null

    /**
     * Cached until clearNotificationComponent sets the field back to null.
     */
    fun getNotificationComponent() : TransferOutComponent {
        if (notificationComponent == null) {
            notificationComponent = TransferOutComponentImpl.builder().appComponent(appComponent).build()
        }
        return notificationComponent!!
    }
    private var settingsComponent: MomentumComponent? = null

    /**
     * Cached until clearSettingsComponent sets the field back to null.
     */
    fun getSettingsComponent() : MomentumComponent {
        if (settingsComponent == null) {
            settingsComponent = MomentumComponentImpl.builder().setAppComponent(appComponent).build()
        }
        return settingsComponent!!
    }
    private var coreComponent: FeatureComponent? = null

    /**
     * The field is typed FeatureComponent but filled from DaggerPresenterComponent. Nothing here
     * clears it, so one instance serves the holder's whole life.
     */
    fun getCoreComponent() : FeatureComponent {
        if (coreComponent == null) {
            coreComponent = DaggerPresenterComponent.builder().appComponent(appComponent).build()
        }
        return coreComponent!!
    }
    private var documentComponent: DepartmentsComponent? = null

    /**
     * Kept until clearDocumentComponent; the next call then builds a fresh one.
     */
    fun getDocumentComponent() : DepartmentsComponent {
        if (documentComponent == null) {
            documentComponent = DaggerDepartmentComponent.builder().appComponent(appComponent).build()
        }
        return documentComponent!!
    }

    fun clearDocumentComponent() {
        documentComponent = null
    }
    private var reportComponent: DepositsComponent? = null
    /**
     * Cached until clearReportComponent sets the field back to null.
     */
    fun getReportComponent() : DepositsComponent {
        if (reportComponent == null) {
            reportComponent = DaggerDepositComponent.builder().appComponent(appComponent).build()
        }
        return reportComponent!!
    }
    private var featureFlagsComponent: PaymentMissionsComponent? = null
    /**
     * Cached until clearFeatureFlagsComponent. Like getAuthComponent, it returns a nullable type
     * even though the field has just been filled.
     */
    fun getFeatureFlagsComponent() : PaymentMissionsComponent? {
        if (featureFlagsComponent == null) {
            featureFlagsComponent =
                PaymentMissionComponentImpl.newBuilder().appComponent(appComponent).build()
        }
        return featureFlagsComponent
    }
    /**
     * Shared by four ensure methods, each filling it from a different builder. Whichever runs
     * first while the field is null wins, and later ensure calls leave it unchanged until
     * clearPaymentMissionComponent resets it. For example, ensureMissionDraftComponent followed by
     * ensureMissionSubmitComponent keeps the component from DraftsComponentImpl, so anything
     * needing the submit-built one must clear the field first.
     */
    private var paymentMissionComponent: DraftsFragmentInjector? = null
    /**
     * This method never builds anything: one of the ensure methods must run first, otherwise the
     * !! throws NullPointerException.
     */
    fun getPaymentMissionComponent() : DraftsFragmentInjector {
        return paymentMissionComponent!!
    }

    fun ensureMissionDraftComponent() {
        if (paymentMissionComponent == null) {
            paymentMissionComponent = DraftsComponentImpl.builder()
                .appComponent(appComponent)
                .build()
        }
    }

    /**
     * Does nothing if any ensure method already filled the field, and it does not check which one
     * did.
     */
    fun ensureMissionApprovalComponent() {
        if (paymentMissionComponent == null) {
            paymentMissionComponent = PaymentMissionApprovalComponentFactory.builder()
                .appComponent(appComponent)
                .build()
        }
    }

    /**
     * Same rule as the other ensure methods: it builds from PaymentMissionSubmitComponentFactory
     * only when the shared field is empty.
     */
    fun ensureMissionSubmitComponent() {
        if (paymentMissionComponent == null) {
            paymentMissionComponent = PaymentMissionSubmitComponentFactory.builder()
                .appComponent(appComponent)
                .build()
        }
    }

    /**
     * Builds through newBuilder and setComponent rather than builder and appComponent, but follows
     * the same only-when-null rule.
     */
    fun ensureMissionArchiveComponent() {
        if (paymentMissionComponent == null) {
            paymentMissionComponent = PaymentMissionDraftsComponent.newBuilder()
                .setComponent(appComponent)
                .build()
        }
    }

    /**
     * Cached until clearRequestComponent sets the field back to null.
     */
    private var requestComponent: SbpQrInjector? = null
    fun getRequestComponent() : SbpQrInjector {
        if (requestComponent == null) {
            requestComponent = DaggerSbpQrComponent.builder().setAppComponent(appComponent).build()
        }
        return requestComponent!!
    }
    private var transfersComponent: TransferInBankComponent? = null
    /**
     * Builds on first use and returns the cached component afterwards. getTransfersComponent
     * relies on this having run.
     */
    fun createTransfersComponent() : TransferInBankComponent {
        if (transfersComponent == null) {
            transfersComponent = TransferInBankComponentImpl.builder()
                .appComponent(appComponent)
                .build()
        }
        return transfersComponent!!
    }

    /**
     * Throws NullPointerException if createTransfersComponent has not run, or if
     * clearTransfersComponent has run since.
     */
    fun getTransfersComponent(): TransferInBankComponent {
        return transfersComponent!!
    }
    private var accountComponent: ChangeLoginPayPwdInjector? = null
    /**
     * Cached until clearAccountComponent sets the field back to null.
     */
    fun getAccountComponent() : ChangeLoginPayPwdInjector {
        if (accountComponent == null) {
            accountComponent = DaggerChangeLoginPayPwdComponent.builder().appComponent(appComponent).build()
        }
        return accountComponent!!
    }
    private var paymentComponent: DepositFromOtherBankInjector? = null
    /**
     * Must precede getPaymentComponent. Repeated calls return the same instance until
     * clearPaymentComponent runs.
     */
    fun createPaymentComponent() : DepositFromOtherBankInjector {
        if (paymentComponent == null) {
            paymentComponent = DepositFromOtherBankComponent.builder().setAppComponent(appComponent).build()
        }
        return paymentComponent!!
    }

    /**
     * Returns the field unchecked, so it throws if createPaymentComponent was never called or
     * clearPaymentComponent ran since.
     */
    fun getPaymentComponent(): DepositFromOtherBankInjector {
        return paymentComponent!!
    }

    /**
     * Builds a new component on every call and keeps no reference to it. A caller that needs the
     * same instance twice must hold on to the result itself.
     */
    fun getPaymentMissionSignComponent(): PaymentMissionSigningBinder {
        return DaggerPaymentMissionSigningComponent.builder()
            .setAppComponent(appComponent)
            .build()
    }

    /**
     * Not cached, so each call returns a separate instance.
     */
    fun getPaymentMissionDeliveryComponent(): DeliveredFragmentInjector {
        return DeliveredComponentImpl.builder()
            .appComponent(appComponent)
            .build()
    }

    /**
     * Not cached, so each call returns a separate instance.
     */
    fun getPaymentMissionCardComponent(): ContractorsFragmentInjector {
        return ContractorsComponentImpl.builder()
            .appComponent(appComponent)
            .build()
    }

    /**
     * Not cached, so each call returns a separate instance.
     */
    fun getTransferPaymentOrderComponent(): TransferPaymentOrderListener {
        return DaggerTransferPaymentOrderComponent.builder()
            .setAppComponent(appComponent)
            .build()
    }

    /**
     * Not cached; the builder takes appComponent through setComponent.
     */
    fun getAccountRequisitesComponent(): RequisitesInjector {
        return DaggerAccountRequisitesComponent.builder()
            .setComponent(appComponent)
            .build()
    }

    private var cardComponent: OrgsExpiryComponent? = null

    /**
     * Builds on first use. getCardComponent depends on this having run, and clearCardComponent
     * undoes it.
     */
    fun createCardComponent(): OrgsExpiryComponent {
        if (cardComponent == null) {
            cardComponent = CardComponentFactory.builder()
                .appComponent(appComponent)
                .build()
        }
        return cardComponent!!
    }

    /**
     * Throws NullPointerException when cardComponent is null, that is, before createCardComponent
     * or after clearCardComponent.
     */
    fun getCardComponent(): OrgsExpiryComponent {
        return cardComponent!!
    }

    private var limitComponent: DigitalSignDialogInjector? = null

    /**
     * Builds a DigitalSignDialogInjector from DaggerDigitalSignComponent, passing appComponent
     * through the builder's component method. It is cached until clearLimitComponent.
     */
    fun createLimitComponent(): DigitalSignDialogInjector {
        if (limitComponent == null) {
            limitComponent = DaggerDigitalSignComponent.builder().component(appComponent).build()
        }
        return limitComponent!!
    }

    /**
     * Returns the field unchecked, so it only works between createLimitComponent and
     * clearLimitComponent.
     */
    fun getLimitComponent(): DigitalSignDialogInjector {
        return limitComponent!!
    }

    private var documentsComponent: WhatImproveInjector? = null
    /**
     * No clear method exists for this field, so the first instance built is kept for the holder's
     * lifetime.
     */
    fun getDocumentsComponent(): WhatImproveInjector {
        if (documentsComponent == null) {
            documentsComponent = DaggerWhatImproveComponent.builder()
                .component(appComponent)
                .build()
        }
        return documentsComponent!!
    }

    private var attachmentComponent: EvaluationDialogInjector? = null

    /**
     * No clear method exists for this field, so the first instance built is kept for the holder's
     * lifetime.
     */
    fun getAttachmentComponent(): EvaluationDialogInjector {
        if (attachmentComponent == null) {
            attachmentComponent = DaggerEvaluationComponent.builder()
                .component(appComponent)
                .build()
        }

        return attachmentComponent!!
    }

    private var templateComponent: SfmComponent? = null

    /**
     * Builds on first use. getTemplateComponent depends on this having run, and
     * clearTemplateComponent undoes it.
     */
    fun createTemplateComponent(): SfmComponent {
        if (templateComponent == null) {
            templateComponent = DaggerSfmComponent.builder()
                .setAppComponent(appComponent)
                .build()
        }

        return templateComponent!!
    }

    /**
     * Throws NullPointerException when templateComponent is null, that is, before
     * createTemplateComponent or after clearTemplateComponent.
     */
    fun getTemplateComponent(): SfmComponent {
        return templateComponent!!
    }

    /**
     * Not cached, so each call returns a new component.
     */
    fun getTariffsComponent(): TariffsInfoActivityCallback {
        return DaggerTariffsInfoComponent.builder()
            .appComponent(appComponent)
                .build()
    }

    private var successComponent: SuccessDialogListener? = null

    /**
     * No clear method exists for this field, so the first instance built is kept for the holder's
     * lifetime.
     */
    fun getSuccessComponent(): SuccessDialogListener {
        if (successComponent == null) {
            successComponent = SuccessComponentFactory.builder()
                    .appComponent(appComponent)
                    .build()
        }
        return successComponent!!
    }

    private var financeComponent: DebugMenuInjector? = null

    /**
     * Must precede getFinanceComponent. Repeated calls return the same instance until
     * clearFinanceComponent runs.
     */
    fun createFinanceComponent(): DebugMenuInjector {
        if (financeComponent == null) {
            financeComponent = DebugMenuComponent.builder().setAppComponent(appComponent).build()
        }
        return financeComponent!!
    }

    /**
     * Returns the field unchecked, so it throws if createFinanceComponent was never called or
     * clearFinanceComponent ran since.
     */
    fun getFinanceComponent(): DebugMenuInjector {
        return financeComponent!!
    }

    /**
     * Not cached, so each call returns a new filter injector.
     */
    fun getPaymentOrdersFilterComponent(): PaymentOrdersFilterInjector {
        return FilterComponent.newBuilder().setComponent(appComponent).build()
    }

    /**
     * Each clear method only nulls its own field. appComponent and every other cached component
     * are untouched, and the next get or create call builds a fresh instance.
     */
    fun clearAccountComponent() {
        accountComponent = null
    }

    fun clearTransfersComponent() {
        transfersComponent = null
    }

    fun clearTemplateComponent() {
        templateComponent = null
    }

    fun clearPaymentComponent() {
        paymentComponent = null
    }

    fun clearRequestComponent() {
        requestComponent = null
    }

    fun clearCardComponent() {
        cardComponent = null
    }

    /**
     * Needed before switching between the four ensure methods, since each one builds only when
     * this shared field is null.
     */
    fun clearPaymentMissionComponent() {
        paymentMissionComponent = null
    }

    fun clearReportComponent() {
        reportComponent = null
    }

    /**
     * After this, getTransactionComponent throws until createTransactionComponent runs again.
     */
    fun clearTransactionComponent() {
        transactionComponent = null
    }

    fun clearLimitComponent() {
        limitComponent = null
    }

    fun clearFinanceComponent() {
        financeComponent = null
    }

    fun clearFeatureFlagsComponent() {
        featureFlagsComponent = null
    }

    fun clearSecurityComponent() {
        securityComponent = null
    }

    fun clearNotificationComponent() {
        notificationComponent = null
    }

    fun clearProfileComponent() {
        profileComponent = null
    }

    fun clearSettingsComponent() {
        settingsComponent = null
    }

    /**
     * Reads billComponent, which is declared further down. Position does not matter here, because
     * the field starts as null and is only read inside methods, never from another initializer.
     */
    fun createBillComponent(): FastPaymentsComponent {
        if (billComponent == null) {
            billComponent = FastPaymentsComponentImpl.builder().appComponent(appComponent).build()
        }
        return billComponent!!
    }

    /**
     * Throws NullPointerException unless createBillComponent ran and clearBillComponent has not
     * run since.
     */
    fun getBillComponent(): FastPaymentsComponent {
        return billComponent!!
    }
    
    fun clearBillComponent() {
        billComponent = null
    }

    private var billComponent: FastPaymentsComponent? = null

    /**
     * Not cached, so each call builds a new component.
     */
    fun getAnnouncementComponent(): AnnouncementCallback {
        return DaggerCommunicationComponent.builder()
            .appComponent(appComponent).build()
    }

    /**
     * Not cached, so each call builds a new component.
     */
    fun getChatComponent(): ChatFragmentInjector {
        return DaggerChatComponent.builder()
            .setAppComponent(appComponent).build()
    }

    /**
     * Returns the TemplatesComponent from the templates.di package. It is imported as
     * OperationsComponent to keep it apart from the di.component TemplatesComponent that
     * getAuthComponent returns. A new one is built on every call.
     */
    fun getOperationsComponent(): OperationsComponent {
        return DaggerOperationsComponent.builder()
            .appComponent(appComponent)
            .build()
    }
}
