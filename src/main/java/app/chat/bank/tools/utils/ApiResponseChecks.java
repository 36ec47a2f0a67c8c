/*
 * Helpers that read a BaseResponse and answer three yes/no questions about it: whether its message
 * is the fixed Russian session-expiry text, whether it has any message text, and whether its
 * result is "ok".
 */
package app.chat.bank.tools.utils;

import app.chat.bank.models.account.BaseResponse;

import java.util.Objects;

public class ApiResponseChecks {

    public static boolean isSessionExpired(BaseResponse response) {
        Objects.requireNonNull(response, "Response is null");
        // Exact, case-sensitive comparison, so any change to the server's wording or punctuation
        // makes this return false.
        return response.getMessage() != null && response.getMessage()
                .equals("Время сессии истекло. Пожалуйста повторите вход.");
    }

    public static boolean hasResponseText(BaseResponse response) {
        Objects.requireNonNull(response, "Response is null");
        return response.getMessage() != null && response.getMessage().length() != 0;
    }

    /**
     * Unlike the other two checks, a null response gives false instead of throwing; the result
     * must be non-null and exactly "ok".
     */
    public static boolean isStatusOk(BaseResponse response) {
        return response != null &&
                response.getResult() != null &&
                (response.getResult() == null || response.getResult().equals("ok"));
    }
}
