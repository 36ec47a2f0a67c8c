/*
 * Declares the Retrofit description of the bank's HTTP API. Each method maps to one request
 * against the server scripts ib.php or ab.php. The do query parameter fixed in the annotation path
 * picks the server action, and the method's arguments add query parameters or form-encoded body
 * fields. Retrofit builds the implementation from these annotations, so the interface holds no
 * state and the client side imposes no call order. Each call yields an RxJava Observable or Single
 * carrying the parsed reply. Many confirm and change methods post to the same do=conf action and
 * differ only by their field set and the oper value passed in.
 */
package app.chat.bank.api;

import app.chat.bank.features.sbp_by_qr.data.model.SbpQrAccount;
import app.chat.bank.features.sbp_by_qr.data.model.SbpQrCode;
import app.chat.bank.features.sbp_by_qr.data.model.SbpQrStatusResponse;
import app.chat.bank.models.api.sbp.identification.IdentificationResponse;
import app.chat.bank.models.api.sbp.operation.OperationResponse;
import app.chat.bank.models.api.sbp.status.StatusResponse;
import app.chat.bank.models.account.BaseResponse;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.loan.address.AddressResponse;
import app.chat.bank.models.e.bank.BankResponse;
import app.chat.bank.models.blank.BlankResponse;
import app.chat.bank.models.e.card.CardResponse;
import app.chat.bank.models.chat.ChatResponse;
import app.chat.bank.models.contract.ContractResponse;
import app.chat.bank.models.responses.AccountsResponse;
import app.chat.bank.models.responses.CardsResponse;
import app.chat.bank.models.responses.ContractsResponse;
import app.chat.bank.models.loan.details.ScheduleDetails;
import app.chat.bank.models.account.statement.v1.StatementResponseV1;
import app.chat.bank.models.account.statement.v2.StatementResponseV2;
import app.chat.bank.models.account.statement.v3.StatementResponseV3;
import app.chat.bank.models.account.statement.v4.StatementResponseV4;
import app.chat.bank.models.empty.EmptyResponse;
import app.chat.bank.models.fieldsettings.FieldSettingsResponse;
import app.chat.bank.models.listoptions.ListOptionsResponse;
import app.chat.bank.models.e.notice.ItemResponse;
import app.chat.bank.models.e.office.OfficesResponse;
import app.chat.bank.models.options.OptionsResponse;
import app.chat.bank.models.payments.PaymentResponse;
import app.chat.bank.models.response.plain.PlainResponse;
import app.chat.bank.models.plans.PlanResponse;
import app.chat.bank.models.rates.RatesResponse;
import app.chat.bank.models.ratesbase.RatesEmptyResponse;
import app.chat.bank.models.response.requisites.RequisitesResponse;
import app.chat.bank.models.loan.schedule.ScheduleResponse;
import app.chat.bank.models.e.session.smsconfirm.SmsResponse;
import app.chat.bank.models.sf.SfResponse;
import app.chat.bank.models.e.smstext.SmsTextResponse;
import app.chat.bank.models.response.statement.StatementResponse;
import app.chat.bank.models.e.status.TypeResponse;
import app.chat.bank.models.transfer.TransferResponse;
import app.chat.bank.models.accounts.AccountResponse;
import app.chat.bank.models.folders.FolderResponse;
import app.chat.bank.models.forms.FormResponse;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.limits.data.LimitsApiModel;
import app.chat.bank.response.ApiResponse;
import app.chat.bank.response.ExistsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BankApiService {
    /**
     * Получение согласованностей счета
     */
    @GET("ib.php?do=ppSignView&table=ibPPViewSign&pp=1000")
    Observable<StatementResponseV2> getPpSignView(@Query("account") String account);

    /**
     * Reads the ib_load_service table through the ab.php view action rather than ib.php. The
     * method takes no arguments, so the fixed path alone is the whole request.
     */
    @GET("ab.php?do=view&table=ib_load_service")
    Observable<AccountResponse> getLoadServices();

    /**
     * absId is a boxed Long, so passing null drops abs_id from the URL, while a value such as 42
     * is sent as abs_id=42. The reply arrives as a Single wrapped in ApiResponse, like the SBP QR
     * and namespace endpoints, rather than as an Observable of a bespoke response type.
     */
    @GET("ib.php?do=getInversePPLimits")
    Single<ApiResponse<LimitsApiModel>> getInversePpLimits(@Query("abs_id") Long absId);


    /**
     * Отправка на подтверждение и подтверждение
     * payments
     *
     * @param ibPaySberAccount Счет списания
     * @param ibPaySberPhone   Номер телефона
     * @param ibPaySberSum     Сумма
     * @param ibPaySberText    <i>Пояснение к платежу</i>
     * @param requestId        RequestId
     * @param oper             Операция
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmSberPayment(@Field("ibPaySber_account") String ibPaySberAccount,
                                                      @Field("ibPaySber_phone") String ibPaySberPhone,
                                                      @Field("ibPaySber_sum") String ibPaySberSum,
                                                      @Field("ibPaySber_text") String ibPaySberText,
                                                      @Field("requestId") String requestId,
                                                      @Field("oper") String oper);

    /**
     * Shares do=ppCopyMove with copyPaymentsToFolder and movePaymentsToFolder and adds a bankDoc
     * field. Each of the three parses the reply into a different response type, so the method
     * chosen decides which model the caller receives.
     */
    @POST("ib.php?do=ppCopyMove")
    @FormUrlEncoded
    Observable<CardsResponse> copyBankDocsToFolder(@Field("account") String account,
                                                    @Field("bankDoc") String bankDoc,
                                                    @Field("ids") String ids,
                                                    @Field("folder") String folder);

    /**
     * Просмотр документа счета "Банк"
     *
     * @param abs     id банка
     * @param account Номер счета
     * @param acctype Тип счета
     * @param id      ID документа
     * @param ext     Расширение возвращаемого документа
     */
    @GET("ib.php?do=ibDoc")
    Observable<ResponseBody> getBankDocument(@Query("abs") String abs,
                                    @Query("account") String account,
                                    @Query("acctype") String acctype,
                                    @Query("id") String id,
                                    @Query("ext") String ext);

    /**
     * Uses the do=sbp action with method=get_otp_default fixed in the path. checkOtp posts to the
     * same action with method=check_otp_default, sending an sms code together with an operationId.
     */
    @GET("ib.php?do=sbp&method=get_otp_default")
    Observable<OperationResponse> getDefaultOtp();

    /**
     * Отправляет запрос на экспорт выписки.
     *
     * @param ext     Расширение файла, в котором должна быть сгенерирована выписка.
     * @param account Номер счета.
     * @param begin   Начало выборки (дата).
     * @param end     Конец выборки (дата).
     * @return выписка в выбранном формате
     */
    @GET("ib.php?do=export")
    Observable<ResponseBody> exportStatement(@Query("type") String ext,
                                    @Query("account") String account,
                                    @Query("begin") String begin,
                                    @Query("end") String end);

    /**
     * getLoanContract, getLoanInfo and getLoanPlan all take the same product and cont pair as
     * query parameters. They differ only in the do action (loanCont, loanAbout, loanPlan) and in
     * the model the reply is parsed into.
     */
    @GET("ib.php?do=loanCont")
    Observable<ScheduleDetails> getLoanContract(@Query("product") String product,
                                                 @Query("cont") String cont);

    /**
     * Reads rows of the ib_user_pp_cont table for one account, with table, order and pp fixed in
     * the path. The Java parameter id is sent as account. deleteUserContract removes rows from the
     * same table.
     */
    @GET("ib.php?do=ulView&table=ib_user_pp_cont&order=&pp=1000")
    Observable<StatementResponseV4> getUserPaymentContracts(@Query("account") String id);

    /**
     * Отправка на подтверждение и подтверждение
     *
     * @param oper Операция
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Single<FormStateResponse> confirmOperation(@Field("oper") String oper);

    /**
     * Отправка на подтверждение и подтверждение
     * быстрый перевод
     *
     * @param payPPQuickFrom Счет списания
     * @param ppName         Имя получателя
     * @param ppInn          ИНН получателя
     * @param ppBic          БИК
     * @param ppAccount      Счет получателя
     * @param ppDesc         Назначение платежа
     * @param ppSum          Сумма платежа
     * @param ppBicName      Банк получателя
     * @param oper           Операция
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmQuickPayment(@Field("payPPQuickFrom") String payPPQuickFrom,
                                           @Field("ppName") String ppName,
                                           @Field("ppInn") String ppInn,
                                           @Field("ppBic") String ppBic,
                                           @Field("ppAccount") String ppAccount,
                                           @Field("ppDesc") String ppDesc,
                                           @Field("ppSum") String ppSum,
                                           @Field("ppBicName") String ppBicName,
                                           @Field("oper") String oper);

    /**
     * Reads ibPPViewBank ordered by f_bank_dateD with pp=1000 fixed in the path, so only the
     * account varies per call. getPpView and getPpSignView follow the same pattern for other
     * tables and parse into other statement model versions.
     */
    @GET("ib.php?do=ppBankView&table=ibPPViewBank&order=f_bank_dateD&pp=1000")
    Observable<StatementResponseV1> getBankPaymentView(@Query("account") String id);

    /**
     * Отправка на подтверждение и подтверждение
     *
     * @param payClientFrom Счет списания
     * @param payClientTo Карта получателя
     * @param payClientSum Сумма платежа
     * @param oper       Операция
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmClientPayment(@Field("payClientFrom") String payClientFrom,
                                                        @Field("payClientToCard") String payClientTo,
                                                        @Field("payClientSum") String payClientSum,
                                                        @Field("oper") String oper);

    /**
     * Рассылает документ на E-Mail'ы клиенту<br>
     *
     * @param account  Номер счета
     * @param sendType Способ отправки
     * @param id       ID документа
     * @param tab      Табличная часть
     * @param mails    Список почтовых ящиков
     */
    @POST("ib.php?do=mailDoc")
    @FormUrlEncoded
    Observable<PlainResponse> sendDocByMail(@Field("account") String account,
                                         @Field("sendType") String sendType,
                                         @Field("id") String id,
                                         @Field("tab") String tab,
                                         @Field("mails") String mails);


    /**
     * amount is a boxed Double, so Retrofit sends its toString form. For example, 150.5 goes out
     * as amount=150.5 and 150 as amount=150.0, and a null amount leaves the field out. The reply
     * carries an SbpQrCode in an ApiResponse, and getSbpOrgPayStatus takes a payment_id to ask
     * about a payment.
     */
    @POST("ib.php?do=sbpOrgPayCreate")
    @FormUrlEncoded
    Single<ApiResponse<SbpQrCode>> createSbpOrgPayment(@Field("account") String account,
                                                  @Field("amount") Double amount,
                                                  @Field("comment") String comment);

    /**
     * Отправляет данные перевода со счета на счет с указанием БИК банка.
     *
     * @param accFrom счет отправителя
     * @param accTo счет получателя
     * @param oper операция
     * @param BIC БИК банка получателя
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmTransferByBic(@Field("accFrom") String accFrom,
                                                        @Field("accTo") String accTo,
                                                        @Field("BIC") String BIC,
                                                        @Field("oper") String oper);


    /**
     * Отправляет данные для подтверждения перевода по счету
     *
     * @param sum     Сумма
     * @param account Номер счета
     * @param oper    Операция
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmAccountTransfer(@Field("sum") String sum,
                                                          @Field("account") String account,
                                                          @Field("oper") String oper);

    /**
     * Отправка на подтверждение операции с указанием банка
     *
     * @param operationId ID операции
     * @param account Счет списания
     * @param bankCode Код банка
     * @param oper Операция
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmOperationByBank(@Field("operationId") String operationId,
                                                          @Field("account") String account,
                                                          @Field("bank_code") String bankCode,
                                                          @Field("oper") String oper);

    /**
     * Отправляет данные перевода со счета на счет.
     *
     * @param accFrom счет отправителя
     * @param accTo счет получателя
     * @param oper операция
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmTransferBetweenAccounts(@Field("accFrom") String accFrom,
                                                                  @Field("accTo") String accTo,
                                                                  @Field("oper") String oper);

    /**
     * Отправляет данные перевода между своими счетами
     *
     * @param paySelfFromSum Сумма списания
     * @param paySelfToSum Сумма зачисления
     * @param accFrom Счет отправления
     * @param accTo Счет получения
     * @param reverse признак обратного расчета
     * @param testRate тестовый курс
     * @param oper операция
     */

    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmSelfTransfer(@Field("paySelfFromSum") String paySelfFromSum,
                                                       @Field("paySelfToSum") String paySelfToSum,
                                                       @Field("accFrom") String accFrom,
                                                       @Field("accTo") String accTo,
                                                       @Field("reverse") String reverse,
                                                       @Field("testRate") String testRate,
                                                       @Field("oper") String oper);

    /**
     * Posts to do=conf with the card payment priority under the field name CardUsagePayPriority
     * and an end value. As with every do=conf call, the oper argument names the operation to run.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmCardPayPriority(@Field("account") String account,
                                                          @Field("CardUsagePayPriority") String CardUsagePayPriority,
                                                          @Field("end") String end,
                                                          @Field("oper") String oper);

    /**
     * Отправка на подтверждение и подтверждение
     *
     * @param payClientFrom Счет списания
     * @param payClientToPhone Номер телефона
     * @param payClientSum Сумма платежа
     * @param oper       Операция
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmClientPayToPhone(@Field("payClientFrom") String payClientFrom,
                                                           @Field("payClientToPhone") String payClientToPhone,
                                                           @Field("payClientSum") String payClientSum,
                                                           @Field("oper") String oper);


    /**
     * confirmAccountPeriod and confirmPeriodEnd send the same three fields, oper, account and end,
     * to the same do=conf action, so on the wire they differ only by the values callers pass.
     * Retrofit writes form fields in parameter order, which puts oper first here.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmAccountPeriod(@Field("oper") String oper,
                                                        @Field("account") String account,
                                                        @Field("end") String end);

    /**
     * Просмотр документа счета
     *
     * @param account Номер счета
     * @param tab     Табличная часть
     * @param ext     Расширение возвращаемого документа
     * @param id      ID документа
     */
    @GET("ib.php?do=ibDoc")
    Observable<ResponseBody> getBankDocumentTab(@Query("account") String account,
                                       @Query("ext") String ext,
                                       @Query("tab") String tab,
                                       @Query("id") String id);

    /**
     * Отправка на подтверждение и подтверждение
     * payment outer SBP
     *
     * @param ibPaySBPAccount Счет списания
     * @param ibPaySBPText    Пояснение к платежу
     * @param ibPaySBPPhone   номер телефона получателя
     * @param ibPaySBPSum     Сумма
     */
    @POST("ib.php?do=sbp_identification")
    @FormUrlEncoded
    Observable<IdentificationResponse> identifySbp(@Field("ibPaySBP_account") String ibPaySBPAccount,
                                                               @Field("ibPaySBP_text") String ibPaySBPText,
                                                               @Field("ibPaySBP_phone") String ibPaySBPPhone,
                                                               @Field("ibPaySBP_sum") String ibPaySBPSum);

    /**
     * The filter argument is the only varying part of the request. A null filter sends
     * do=getPoints with no filter parameter at all.
     */
    @GET("ib.php?do=getPoints")
    Observable<OfficesResponse> getPoints(@Query("filter") String filter);

    /**
     * Получение движения ден.средств
     */
    @GET("ib.php?do=ppView&table=ibPPView&order=f_timD&pp=1000")
    Observable<StatementResponseV3> getPpView(@Query("account") String account);

    /**
     * Carries the same account, ids, sum, oper and deleteFromDraft fields as signPayments, but in
     * another parameter order and without the query values signPayments fixes in its path. Because
     * all five parameters are Strings, swapped arguments still compile.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmDraftPayments(@Field("account") String account,
                                                        @Field("ids") String ids,
                                                        @Field("sum") String sum,
                                                        @Field("oper") String oper,
                                                        @Field("deleteFromDraft") String deleteFromDraft);

    /**
     * Reads Sber payment details through GET query parameters named like the ibPaySber_ form
     * fields of confirmSberPayment. Its parameter order is sum, phone, text, account, unlike the
     * account-first order of confirmSberPayment.
     */
    @GET("ib.php?do=sberGet")
    Observable<CardResponse> getSberPayment(@Query("ibPaySber_sum") String sum,
                                             @Query("ibPaySber_phone") String phone,
                                             @Query("ibPaySber_text") String text,
                                             @Query("ibPaySber_account") String account);

    /**
     * The Java parameter is named id but is sent as the fkey query parameter, next to the
     * ib_cyber_service table fixed in the path.
     */
    @GET("ib.php?do=waitBack&table=ib_cyber_service")
    Observable<RatesEmptyResponse> getWaitBackStatus(@Query("fkey") String id);

    /**
     * Sends every entry of params as its own form field, then the three named fields. If params
     * also holds payCyberFrom, cyberCID or cyberSum, both pairs end up in the body. Retrofit
     * throws on a null map or on a null key or value inside it instead of skipping it.
     * validateCityPayment has the same shape and differs only by validate=validate in place of
     * init=init.
     */
    @POST("ib.php?do=gorod&init=init")
    @FormUrlEncoded
    Observable<AddressResponse> initCityPayment(@FieldMap Map<String, String> params,
                                                     @Field("payCyberFrom") String payCyberFrom,
                                                     @Field("cyberCID") String cyberCID,
                                                     @Field("cyberSum") String cyberSum);

    /**
     * Запрос подписей документа
     *
     * @param account Счет
     * @param hid     ID документа подписи
     * @param sign    ID документа согласованности
     * @param bankDoc ID документа
     */
    @POST("ib.php?do=docSigns")
    @FormUrlEncoded
    Observable<app.chat.bank.models.e.statement.StatementResponse> getDocSigns(@Field("account") String account,
                                               @Field("hid") String hid,
                                               @Field("signDoc") String sign,
                                               @Field("bankDoc") String bankDoc);

    /**
     * This POST mixes a query parameter and a form field. account goes into the URL next to the
     * fixed table name, while ids goes into the body, so the two arguments travel in different
     * parts of the request.
     */
    @POST("ib.php?do=ulDel&table=ib_user_pp_cont")
    @FormUrlEncoded
    Observable<EmptyResponse> deleteUserContract(@Query("account") String id,
                                        @Field("ids") String ids);

    /**
     * Получение реквизитов счета
     *
     * @param id Номер счета
     */
    @GET("ib.php?do=accRek")
    Observable<RequisitesResponse> getAccountRequisites(@Query("account") String id);

    /**
     * skipSes is sent as a query value exactly as given, and null leaves it out. The reply is
     * parsed as ChatResponse.
     */
    @GET("ib.php?do=getNotif")
    Observable<ChatResponse> getNotifications(@Query("skipSes") String skipSes);

    /**
     * Подписание документов
     *
     * @param key  Ключ
     * @param keys Ключи
     */
    @POST("ib.php?do=sign")
    @FormUrlEncoded
    Observable<ActionResponse> signDocuments(@Field("key") String key,
                                              @Field("keys") String keys);

    /**
     * Takes an account number under the Java name id and sends it as account. The reply is parsed
     * as PlanResponse.
     */
    @GET("ib.php?do=cardDebt")
    Observable<PlanResponse> getCardDebt(@Query("account") String id);

    /**
     * This copy variant of do=ppCopyMove sends neither bankDoc nor move. copyBankDocsToFolder and
     * movePaymentsToFolder use the same action with extra fields and different reply models.
     */
    @POST("ib.php?do=ppCopyMove")
    @FormUrlEncoded
    Observable<AccountsResponse> copyPaymentsToFolder(@Field("account") String account,
                                                       @Field("ids") String ids,
                                                       @Field("folder") String folder);


    /**
     * Sends the same product and cont query pair as getLoanContract, with the reply parsed as
     * ScheduleResponse.
     */
    @GET("ib.php?do=loanAbout")
    Observable<ScheduleResponse> getLoanInfo(@Query("product") String product,
                                              @Query("cont") String cont);

    /**
     * Fetches a payment through a POST form rather than a GET, sending id and account as body
     * fields. The reply is parsed as PaymentResponse.
     */
    @POST("ib.php?do=ppEdit")
    @FormUrlEncoded
    Observable<PaymentResponse> getPpForEdit(@Field("id") String id,
                                              @Field("account") String account);

    /**
     * Returns the organization accounts for QR payments
     *
     * @return list of organization accounts
     */

    @GET("ib.php?do=sbpOrgAccounts")
    Single<ApiResponse<List<SbpQrAccount>>> getSbpOrgAccounts();

    /**
     * Returns app.chat.bank.models.plain.PlainResponse, written out in full because the imported
     * PlainResponse used by sendDocByMail is a different class from another package.
     */
    @POST("ib.php?do=ppDel")
    @FormUrlEncoded
    Observable<app.chat.bank.models.plain.PlainResponse> deletePayments(@Field("account") String account,
                                                  @Field("ids") String ids);

    /**
     * Fixes how=pdf in the path in addition to the ext argument. Its parameter order is account,
     * tab, ext, id, while getBankDocumentTab takes account, ext, tab, id. Since all are Strings,
     * each call must follow its own method's order.
     */
    @GET("ib.php?do=ibDoc&how=pdf")
    Observable<ResponseBody> getBankDocumentPdf(@Query("account") String account,
                                                 @Query("tab") String tab,
                                                 @Query("ext") String ext,
                                                 @Query("id") String id);

    /**
     * Записывает новое значение namespace
     *
     * @param value новое значение  namespace
     * @param namespace namespace
     */
    @GET("ib.php?do=write_ns_value")
    Single<ApiResponse<Void>> writeNsValue(@Query("value") String value,
                                                  @Query("namespace") String namespace);

    /**
     * Posts an offer value for an account to do=conf. As with the other conf methods, the oper
     * value chooses what the server does with it.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmOffer(@Field("account") String account,
                                                @Field("offer") String offer,
                                                @Field("oper") String oper);

    /**
     * Sends the old login, the new login twice and the new password twice as separate form fields.
     * Nothing here checks that each pair matches; the strings are sent as given.
     * changeLoginConfirm posts the login fields plus conf_login_do_my but has no password pair.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> changeLogin(@Field("conf_login_old") String confLoginOld,
                                               @Field("conf_login_my") String confLoginMy,
                                               @Field("conf_login_my2") String confLoginMy2,
                                               @Field("conf_pwd_new") String confPwdNew,
                                               @Field("conf_pwd_new2") String confPwdNew2,
                                               @Field("oper") String oper);

    /**
     * Posts the cyber payment with a raw xml string and a gorod field alongside the source account
     * and cid. Form encoding percent-escapes characters such as < and & in the xml rather than
     * sending them as markup.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmCyberPayment(@Field("payCyberFrom") String payCyberFrom,
                                                       @Field("xml") String xml,
                                                       @Field("gorod") String gorod,
                                                       @Field("cid") String cid,
                                                       @Field("oper") String oper);

    /**
     * Looks up a bank by one bic query parameter, with the reply parsed as BankResponse.
     */
    @GET("ib.php?do=getBic")
    Observable<BankResponse> getBicInfo(@Query("bic") String bic);

    /**
     * Saves a category through a GET request. cat is a primitive int, so it is always present in
     * the URL (for example cat=3), while null String arguments are dropped.
     */
    @GET("ib.php?do=savePfmCat")
    Observable<BaseResponse> savePfmCategory(@Query("account") String account,
                                               @Query("id") String id,
                                               @Query("date") String date,
                                               @Query("cat") int cat);

    /**
     * Posts seven String fields: the document identifiers hid, id, bankDoc and signDoc, plus its
     * sum, the account, and the comment text under com. saveComment writes to a separate action,
     * do=saveComment, with its own field names.
     */
    @POST("ib.php?do=ppSaveComment")
    @FormUrlEncoded
    Observable<BlankResponse> savePpComment(@Field("hid") String hid,
                                             @Field("id") String id,
                                             @Field("sum") String sum,
                                             @Field("bankDoc") String bankDoc,
                                             @Field("signDoc") String signDoc,
                                             @Field("account") String account,
                                             @Field("com") String com);

    /**
     * Posts a single payment_id field and receives an SbpQrStatusResponse wrapped in ApiResponse,
     * emitted once as a Single.
     */
    @POST("ib.php?do=sbpOrgPayStatus")
    @FormUrlEncoded
    Single<ApiResponse<SbpQrStatusResponse>> getSbpOrgPayStatus(@Field("payment_id") String paymentId);

    /**
     * The comment text goes under the field name comm, next to account, id and date. The reply is
     * parsed as TypeResponse.
     */
    @POST("ib.php?do=saveComment")
    @FormUrlEncoded
    Observable<TypeResponse> saveComment(@Field("account") String account,
                                          @Field("id") String id,
                                          @Field("date") String date,
                                          @Field("comm") String comm);

    /**
     * Has the same shape as initCityPayment, including the map rules and possible duplicate
     * fields. The only difference is validate=validate fixed in the path instead of init=init.
     */
    @POST("ib.php?do=gorod&validate=validate")
    @FormUrlEncoded
    Observable<AddressResponse> validateCityPayment(@FieldMap Map<String, String> params,
                                                     @Field("payCyberFrom") String payCyberFrom,
                                                     @Field("cyberCID") String cyberCID,
                                                     @Field("cyberSum") String cyberSum);

    /**
     * confirmPaymentIds and confirmAccountIds post identical fields, account, ids and oper in that
     * order, to do=conf. Which one a caller uses does not change the request.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmPaymentIds(@Field("account") String account,
                                                     @Field("ids") String ids,
                                                     @Field("oper") String oper);

    /**
     * Reads one ib_cyber_service row by its id query value, with the reply parsed as
     * ListOptionsResponse. getCyberServices lists rows of the same table through ab.php.
     */
    @GET("ib.php?do=cyberOne&table=ib_cyber_service")
    Observable<ListOptionsResponse> getCyberServiceById(@Query("id") String id);

    /**
     * The path already fixes oper=payPPSign and deleteFromDraft=0 as query parameters. The method
     * also sends oper and deleteFromDraft from its arguments as body fields, so the same names
     * reach the server both in the URL and in the form body.
     */
    @POST("ib.php?do=conf&oper=payPPSign&deleteFromDraft=0")
    @FormUrlEncoded
    Observable<FormStateResponse> signPayments(@Field("account") String account,
                                                @Field("ids") String ids,
                                                @Field("oper") String oper,
                                                @Field("sum") String sum,
                                                @Field("deleteFromDraft") String deleteFromDraft);

    /**
     * Posts the sms and operationId form fields to do=sbp with method=check_otp_default fixed in
     * the path, the counterpart of getDefaultOtp. The reply is parsed as StatusResponse.
     */
    @POST("ib.php?do=sbp&method=check_otp_default")
    @FormUrlEncoded
    Observable<StatusResponse> checkOtp(@Field("sms") String sms,
                                             @Field("operationId") String operationId);

    /**
     * Posts the password as a form field to do=conf, so the value travels in the request body
     * rather than the URL.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmPassword(@Field("password") String password,
                                                   @Field("oper") String oper);

    /**
     * Sends oper as a query parameter here rather than as a form field. The reply is parsed as
     * SmsTextResponse.
     */
    @GET("ib.php?do=getClientSMS")
    Observable<SmsTextResponse> getClientSms(@Query("oper") String oper);

    /**
     * Sends the new secret word twice, under conf_word_new and conf_word_new2. Nothing checks
     * locally that the two values match.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> changeSecretWord(@Field("conf_word_new") String confWordNew,
                                                    @Field("conf_word_new2") String confWordNew2,
                                                    @Field("oper") String oper);

    /**
     * Sends the same field names in the same order as confirmAccountPeriod, to the same action.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmPeriodEnd(@Field("oper") String oper,
                                                    @Field("account") String account,
                                                    @Field("end") String end);

    /**
     * Adds conf_login_do_my to the old login and the twice-entered new login. Unlike changeLogin,
     * it carries no password fields.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> changeLoginConfirm(@Field("conf_login_do_my") String confLoginDoMy,
                                                      @Field("conf_login_old") String confLoginOld,
                                                      @Field("conf_login_my") String confLoginMy,
                                                      @Field("conf_login_my2") String confLoginMy2,
                                                      @Field("oper") String oper);

    /**
     * Posts account, operationId, bank_code, phone, message and sum, in that order. The reply is
     * parsed as IdentificationResponse, the same model identifySbp returns.
     */
    @POST("ib.php?do=sbp_payment_check")
    @FormUrlEncoded
    Observable<IdentificationResponse> checkSbpPayment(@Field("account") String account,
                                                               @Field("operationId") String operationId,
                                                               @Field("bank_code") String bankCode,
                                                               @Field("phone") String phone,
                                                               @Field("message") String message,
                                                               @Field("sum") String sum);


    /**
     * Проверяет существует ли значение namespace
     *
     * @param value проверяемое значение  namespace
     * @param namespace namespace
     * @return существует ли значение
     */
    @GET("ib.php?do=check_ns_value")
    Single<ApiResponse<ExistsResponse>> checkNsValue(@Query("value") String value,
                                                            @Query("namespace") String namespace);

    /**
     * The Java parameter id is sent as the account query parameter, with the reply parsed as
     * ContractResponse.
     */
    @GET("ib.php?do=getDepositInfo")
    Observable<ContractResponse> getDepositInfo(@Query("account") String id);

    /**
     * Uses the same fields, order and action as confirmPaymentIds.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmAccountIds(@Field("account") String account,
                                                     @Field("ids") String ids,
                                                     @Field("oper") String oper);


    /**
     * Takes no arguments, so the fixed path alone is the request. The reply is parsed as
     * SfResponse.
     */
    @GET("ib.php?do=check_sf3")
    Observable<SfResponse> checkSf3();

    /**
     * Maps arguments to fields that do not share their names: accountName goes out as account,
     * accountGroup as conf_acc_name and accountDesc as conf_acc_desc. Callers must pass the values
     * in exactly that order.
     */
    @POST("ib.php?do=saveAccountMobile")
    @FormUrlEncoded
    Observable<ItemResponse> saveAccountMobile(@Field("account") String accountName,
                                                   @Field("conf_acc_name") String accountGroup,
                                                   @Field("conf_acc_desc") String accountDesc);

    /**
     * This request takes no arguments. getPoints reads points through a separate action with an
     * optional filter.
     */
    @GET("ib.php?do=getPointServices")
    Observable<OptionsResponse> getPointServices();

    @POST("ib.php?do=ppSave")
    @FormUrlEncoded
    Observable<FieldSettingsResponse> savePaymentDocument(@Field("ppNum") String pp_num,
                                                         @Field("ppFolder") String pp_folder,
                                                         @Field("ppType") String pp_type,
                                                         @Field("ppTypeNalog") String pp_typo_nalog,
                                                         @Field("ppSum") String pp_sum,
                                                         @Field("ppInn") String pp_inn,
                                                         @Field("ppKpp") String pp_kpp,
                                                         @Field("ppBic") String pp_bic,
                                                         @Field("ppAccount") String pp_account,
                                                         @Field("ppName") String pp_name,
                                                         @Field("ppOcher") String pp_ocher,
                                                         @Field("ppDesc") String pp_desc,
                                                         @Field("ppNdsSel") String pp_nds_sel,
                                                         @Field("ppNds") String pp_nds,
                                                         @Field("ppKvvo") String pp_kvvo,
                                                         @Field("account") String pp_my_acc,
                                                         @Field("ppDate") String pp_date,
                                                         @Field("ppMyName") String pp_my_name,
                                                         @Field("ppMyInn") String pp_my_inn,
                                                         @Field("ppMyKpp") String pp_my_kpp,
                                                         @Field("ppBicName") String pp_bic_name,
                                                         @Field("ppBicKs") String pp_bic_ks,
                                                         @Field("ppNotifyShare") String pp_notify_share,
                                                         @Field("ppNotifyPhone") String pp_notify_phone,
                                                         @Field("ppNotifyEmails") String pp_notify_emails,
                                                         @Field("ppCode") String ppCode,
                                                         @Field("pp101") String pp_101,
                                                         @Field("pp104") String pp_104,
                                                         @Field("pp105") String pp_105,
                                                         @Field("pp106") String pp_106,
                                                         @Field("pp107") String pp_107,
                                                         @Field("pp108") String pp_108,
                                                         @Field("pp109") String pp_109,
                                                         @Field("ppC0") String pp_c0,
                                                         @Field("ppEdit") String pp_id,
                                                         @Field("jkhType") int jkhType,
                                                         @Field("jkhValue") String jkhValue,
                                                         @Field("jkhDateMonth") String jkhDateMonth,
                                                         @Field("jkhDateYear") String jkhDateYear,
                                                         @Field("sPurpose ") String sPurpose);


    /**
     * Перемещение документов счета
     *
     * @param account Номер счета
     * @param ids     ID документов
     * @param move    Операция
     * @param folder  Номер папки
     */
    @POST("ib.php?do=ppCopyMove")
    @FormUrlEncoded
    Observable<ContractsResponse> movePaymentsToFolder(@Field("account") String account,
                                                        @Field("ids") String ids,
                                                        @Field("move") String move,
                                                        @Field("folder") String folder);


    /**
     * Fixes abs=rbs in the path, so the method takes no arguments and always asks for the same
     * rate source.
     */
    @GET("ib.php?do=getRates&abs=rbs")
    Observable<RatesResponse> getRates();

    /**
     * Reads the locals table through ab.php, with search=ibandroid fixed in the path.
     */
    @GET("ab.php?do=view&table=locals&search=ibandroid")
    Observable<FormResponse> getLocals();

    /**
     * Получение документа перевода
     *
     * @param account Номер счета
     * @param id      ID документа
     * @return Ответ, который описывает перевод
     */
    @POST("ib.php?do=getOneTrans")
    @FormUrlEncoded
    Observable<TransferResponse> getOneTransaction(@Field("account") String account,
                                                    @Field("id") String id);

    /**
     * Works like confirmTransferBetweenAccounts but with a leading sum field. Fields go out in
     * parameter order: sum, accFrom, accTo, oper.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmTransfer(@Field("sum") String sum,
                                                   @Field("accFrom") String accFrom,
                                                   @Field("accTo") String accTo,
                                                   @Field("oper") String oper);

    /**
     * Returns StatementResponse from app.chat.bank.models.response.statement. This is a different
     * class from the fully qualified app.chat.bank.models.e.statement.StatementResponse that
     * getDocSigns returns.
     */
    @GET("ib.php?do=loanPlan")
    Observable<StatementResponse> getLoanPlan(@Query("product") String product,
                                               @Query("cont") String cont);

    /**
     * Самостоятельное восстановление доступа
     *
     * @param appPassword Пароль
     * @param phoneNumber Номер телефона
     */

    @POST("ib.php?do=self_restore&new=1")
    @FormUrlEncoded
    Observable<SmsResponse> restoreSelf(@Field("self_rest_pass") String appPassword,
                                         @Field("self_rest_phone") String phoneNumber);


    /**
     * Получение услуг киберплатежа
     *
     * @param page    page номер страницы
     * @param search  строка фильтра
     * @param filter1 строка фильтра (field1)
     * @param filter2 строка фильтра(field2)
     * @param filter3 строка фильтра(field3)
     * @return список услуг киберплатежа
     */

    @GET("ab.php?do=view&table=ib_cyber_service")
    Observable<FolderResponse> getCyberServices(@Query("page") String page,
                                                 @Query("search") String search,
                                                 @Query("filter1") String filter1,
                                                 @Query("filter2") String filter2,
                                                 @Query("filter3") String filter3,
                                                 @Query("pp") String pp);

    /**
     * Sends the recipient under payClientTo. confirmClientPayment uses payClientToCard and
     * confirmClientPayToPhone uses payClientToPhone, with the same other fields in the same order.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> confirmClientPayTo(@Field("payClientFrom") String payClientFrom,
                                                      @Field("payClientTo") String payClientTo,
                                                      @Field("payClientSum") String payClientSum,
                                                      @Field("oper") String oper);
}
