/*
 * Lookup tables that translate a Message.Type into small case numbers for switch statements, one
 * table per switch. Each array is sized to the enum's constant count and indexed by ordinal, and
 * any type not assigned below keeps Java's default of 0. For example, in the first table IMAGE
 * gives 1, TEXT_IMAGE gives 2 and every other type 0.
 */
package app.chat.bank.features.communication.chat.api;

import app.chat.bank.features.communication.chat.data.model.Message;

/**
 * Switch maps for {@link Message.Type}.
 */
public final class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type = new int[Message.Type.values().length];
    public static final int[] $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type$;
    public static final int[] $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type$$;

    static {
        $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type[Message.Type.IMAGE.ordinal()] = 1;
        Message.Type textImage = Message.Type.TEXT_IMAGE;
        $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type[textImage.ordinal()] = 2;
        // Allocated in the static block because the final field has no initializer; it must exist
        // before the entries below are set.
        $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type$ = new int[Message.Type.values().length];
        $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type$[Message.Type.TEXT.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type$[textImage.ordinal()] = 2;
        Message.Type textFile = Message.Type.TEXT_FILE;
        $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type$[textFile.ordinal()] = 3;
        $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type$$ = new int[Message.Type.values().length];
        $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type$$[Message.Type.FILE.ordinal()] = 1;
        $SwitchMap$app$chat$bank$features$communication$chat$data$model$Message$Type$$[textFile.ordinal()] = 2;
    }
}
