/*
 * Same shape as ScheduleResponse, adding no fields or behaviour of its own.
 */
package app.chat.bank.models.loan.details;

import app.chat.bank.models.loan.schedule.ScheduleResponse;

public class ScheduleDetails extends ScheduleResponse {
}
