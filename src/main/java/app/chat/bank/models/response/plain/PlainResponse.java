/*
 * Concrete reply that carries only the shared BaseResponse envelope fields and no data payload.
 */
package app.chat.bank.models.response.plain;

import app.chat.bank.models.account.BaseResponse;

public class PlainResponse extends BaseResponse {
}
