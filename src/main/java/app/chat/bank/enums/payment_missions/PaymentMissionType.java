/*
 * Defines four payment mission kinds, each fixed at construction to an Android drawable resource
 * id and two string resource ids for its name and description; the getters only return those ids
 * for callers to resolve when displaying.
 */
package app.chat.bank.enums.payment_missions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.diftechsvc.R;

public enum PaymentMissionType {

    INDIVIDUAL(
            R.drawable.vector_payment_mission_individual,
            R.string.enum_payment_mission_type_individual_name,
            R.string.enum_payment_mission_type_individual_description
    ),

    LEGAL_ENTITY(
            R.drawable.vector_payment_mission_legal_entity,
            R.string.enum_payment_mission_type_legal_entity_name,
            R.string.enum_payment_mission_type_legal_entity_description
    ),

    TAXES(
            R.drawable.vector_payment_mission_taxes,
            R.string.enum_payment_mission_type_taxes_name,
            R.string.enum_payment_mission_type_taxes_description
    ),

    MUNICIPAL(
            R.drawable.vector_payment_mission_municipal,
            R.string.enum_payment_mission_type_municipal_name,
            R.string.enum_payment_mission_type_municipal_description
    );

    /**
     * These are resource ids, not text or images, so they must be resolved through the Android
     * Resources to be shown.
     */
    private final int drawableId;
    private final int name;
    private final int description;

    PaymentMissionType(int drawableId, int name, int description) {
        this.drawableId = drawableId;
        this.name = name;
        this.description = description;
    }

    /**
     * Copies values() into a new ArrayList, so the list keeps declaration order (INDIVIDUAL,
     * LEGAL_ENTITY, TAXES, MUNICIPAL) and callers can add or remove items without affecting any
     * other caller.
     */
    public static List<PaymentMissionType> asList() {
        return new ArrayList<>(Arrays.asList(values()));
    }

    public int getDescription() {
        return description;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getName() {
        return name;
    }
}
