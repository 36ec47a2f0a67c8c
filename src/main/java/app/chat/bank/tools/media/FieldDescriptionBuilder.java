/*
 * Turns option codes into display texts, using the options carried in a response. For each code in
 * order, every option with that code adds one string made of its names, each followed by a line
 * break.
 */
package app.chat.bank.tools.media;

import app.chat.bank.models.options.Option;
import app.chat.bank.models.options.OptionsResponse;

import java.util.ArrayList;
import java.util.List;

public class FieldDescriptionBuilder {

    /**
     * Null or empty codes give an empty list. A code that matches no option adds nothing, and one
     * that matches two options adds two strings, so result positions need not line up with codes.
     */
    public List<String> buildDescriptions(List<String> codes, OptionsResponse optionsResponse) {
        List<String> texts = new ArrayList<>();
        if(codes == null || codes.isEmpty()) {
            return texts;
        }

        for(int i = 0; i < codes.size(); i++) {
            if(optionsResponse.getData() != null
                    && optionsResponse.getData().getOptions() != null
                    && !optionsResponse.getData().getOptions().isEmpty()) {
                for(Option item : optionsResponse.getData().getOptions()) {
                    if(item.getCode().equals(codes.get(i))) {
                        StringBuilder sb = new StringBuilder();
                        for(String caption : item.getNames()) {
                            sb.append(caption);
                            sb.append("\n");
                        }
                        texts.add(sb.toString());
                    }
                }
            }
        }

        return texts;
    }
}
