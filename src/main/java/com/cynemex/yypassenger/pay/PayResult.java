/*
 * Pulls the status code out of an Alipay pay answer string.
 */
package com.cynemex.yypassenger.pay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The answer of Alipay's PayTask.pay, "resultStatus={9000};memo={..};result={..}". Status 9000 is
 * paid, 8000 still being confirmed, anything else not paid.
 */
public class PayResult {

    /**
     * Captures the text between the braces after resultStatus= and stops at the first '}'; find()
     * takes the first match anywhere in the string.
     */
    private static final Pattern STATUS = Pattern.compile("resultStatus=\\{([^}]*)\\}");

    private String resultStatus;

    public PayResult(String rawResult) {
        // A null answer is matched as empty, which leaves the status null; "resultStatus={}" gives
        // an empty string, not null.
        Matcher matcher = STATUS.matcher(rawResult == null ? "" : rawResult);
        if (matcher.find()) {
            resultStatus = matcher.group(1);
        }
    }

    /** Null when the answer has no status. */
    public String getResultStatus() {
        return resultStatus;
    }
}
