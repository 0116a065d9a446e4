/*
 * Gson type token for reading a JSON array as List<Questions>.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryQuesWiseFragment;

import java.util.List;

/**
 * Subclassing keeps List<Questions> visible at runtime for Gson. The fragment argument is not
 * kept.
 */
public class QuestionListTypeToken extends TypeToken<List<Questions>> {
    /**
     * TypeToken's protected constructor reads the generic superclass, which is why this has to
     * stay a subclass.
     */
    public QuestionListTypeToken(QBankSummaryQuesWiseFragment fragment) {
        super();
    }
}
