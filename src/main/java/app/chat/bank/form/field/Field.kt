package app.chat.bank.form.field

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Each value is declared twice, once on the field and once on the constructor parameter, so that
 * Simple XML can build this immutable class through its constructor; the two annotations must keep
 * the same name and kind. Every entry is optional and defaults to null, so a missing attribute
 * gives null rather than a parse error. The name "options" is used twice: the attribute goes to
 * options, and the text of a child element named options goes to optionsElement. All values stay
 * as raw strings. Flags such as req, disabled, readOnly and focus, and limits such as min and max,
 * are not converted here, so callers must parse them and handle null.
 */
@Root(name = "field")
data class Field @JvmOverloads constructor(
    @field:Attribute(name = "trClass", required = false)
    @param:Attribute(name = "trClass", required = false)
    val trClass: String? = null,

    @field:Attribute(name = "label", required = false)
    @param:Attribute(name = "label", required = false)
    val label: String? = null,

    /**
     * Тип поля
     */
    @field:Attribute(name = "type", required = false)
    @param:Attribute(name = "type", required = false)
    val type: String? = null,

    //Основной набор значений для селекта, радио и чекбоксов
    @field:Attribute(name = "options", required = false)
    @param:Attribute(name = "options", required = false)
    val options: String? = null,

    //required - признак обязательного поля
    @field:Attribute(name = "req", required = false)
    @param:Attribute(name = "req", required = false)
    val req: String? = null,

    //Значение
    @field:Attribute(name = "value", required = false)
    @param:Attribute(name = "value", required = false)
    val value: String? = null,

    //Поле не активно
    @field:Attribute(name = "disabled", required = false)
    @param:Attribute(name = "disabled", required = false)
    val disabled: String? = null,

    //Идентификатор поля
    @field:Attribute(name = "id", required = false)
    @param:Attribute(name = "id", required = false)
    val id: String? = null,

    //Значение класса для отдельно взятого поля
    @field:Attribute(name = "myClass", required = false)
    @param:Attribute(name = "myClass", required = false)
    val myClass: String? = null,

    //Класс для селекта
    @field:Attribute(name = "selectClass", required = false)
    @param:Attribute(name = "selectClass", required = false)
    val selectClass: String? = null,

    //Значение класса для отдельно взятого селекта
    @field:Attribute(name = "selectMyClass", required = false)
    @param:Attribute(name = "selectMyClass", required = false)
    val selectMyClass: String? = null,

    //Функция срабатывающая при изменении значения поля
    @field:Attribute(name = "change", required = false)
    @param:Attribute(name = "change", required = false)
    val change: String? = null,

    @field:Element(name = "options", required = false)
    @param:Element(name = "options", required = false)
    val optionsElement: String? = null,

    @field:Attribute(name = "comment", required = false)
    @param:Attribute(name = "comment", required = false)
    val comment: String? = null,

    //Идентификатор class для итоговой комбинации к полю input
    @field:Attribute(name = "inputClass", required = false)
    @param:Attribute(name = "inputClass", required = false)
    val inputClass: String? = null,

    //Признак необходимости фокусировки на данном поле.
    @field:Attribute(name = "focus", required = false)
    @param:Attribute(name = "focus", required = false)
    val focus: String? = null,

    //Тип позиционирования всплывающей подсказки
    @field:Attribute(name = "errorTips", required = false)
    @param:Attribute(name = "errorTips", required = false)
    val errorTips: String? = null,

    // readonly – поле не редактируемое,
    @field:Attribute(name = "readOnly", required = false)
    @param:Attribute(name = "readOnly", required = false)
    val readOnly: String? = null,

    //restricted - ограниченный набор символов
    @field:Attribute(name = "charSet", required = false)
    @param:Attribute(name = "charSet", required = false)
    val charSet: String? = null,

    //min - минимальное значение
    @field:Attribute(name = "min", required = false)
    @param:Attribute(name = "min", required = false)
    val min: String? = null,

    //max - максимальное значение
    @field:Attribute(name = "max", required = false)
    @param:Attribute(name = "max", required = false)
    val max: String? = null,
)
