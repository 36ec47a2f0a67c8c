/*
 * Declares the Retrofit calls for payment templates on the ib.php gateway: listing, deleting,
 * confirming an operation on a set of ids, and saving. Each call returns an RxJava Observable of
 * the parsed response.
 */
package app.chat.bank.api;

import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.e.extra.ExtraResponse;
import app.chat.bank.models.e.limit.TypeLongResponse;
import app.chat.bank.models.payments2.PaymentResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface TemplatesApi {

    /**
     * A plain GET with the action and table fixed in the query string, so the call takes no
     * arguments.
     */
    @GET("ib.php?do=viewTemplates&table=ib_templates_view")
    Observable<PaymentResponse> loadTemplates();

    /**
     * All ids go in one form field, so several templates must be joined into a single string whose
     * format the caller and server agree on.
     */
    @POST("ib.php?do=deleteTemplates")
    @FormUrlEncoded
    Observable<ExtraResponse> deleteTemplates(@Field("ids") String ids);

    /**
     * A confirmation call where oper names the operation to apply to ids; the response describes a
     * form state rather than a template.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    Observable<FormStateResponse> postConfig(
            @Field("ids") String ids,
            @Field("oper") String oper);

    /**
     * All nine values are sent as form fields, with saveId and templateFolder passed explicitly.
     */
    @POST("ib.php?do=saveTemplate")
    @FormUrlEncoded
    Observable<TypeLongResponse> saveTemplate(
            @Field("templateName") String templateName,
            @Field("templateSum") String templateSum,
            @Field("templateFolder") String templateFolder,
            @Field("account") String account,
            @Field("to") String to,
            @Field("type") String type,
            @Field("toName") String toName,
            @Field("transData") String transData,
            @Field("saveId") String saveId);

    /**
     * Same action, but saveId and templateFolder are fixed as empty in the query string instead of
     * being sent as form fields.
     */
    @POST("ib.php?do=saveTemplate&saveId=&templateFolder=")
    @FormUrlEncoded
    Observable<TypeLongResponse> saveTemplateWithoutFolder(
            @Field("templateName") String templateName,
            @Field("templateSum") String templateSum,
            @Field("account") String account,
            @Field("to") String to,
            @Field("type") String type,
            @Field("toName") String toName,
            @Field("transData") String transData);
}
