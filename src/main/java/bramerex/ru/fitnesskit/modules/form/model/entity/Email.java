/*
 * Request body for posting an email; it is filled only through the constructor and has no
 * accessors.
 */
package bramerex.ru.fitnesskit.modules.form.model.entity;

import java.util.List;

public class Email {
    private List<String> recipients;
    private String subject;
    private String text;

    public Email(List<String> recipients, String subject, String text) {
        this.recipients = recipients;
        this.subject = subject;
        this.text = text;
    }
}
