package com.selsafen.msf.api.model;

import java.util.List;

/**
 * Error envelope: the response envelope plus the field errors of a failed validation.
 */
public class ErrorResponseModel<T> extends ResponseModel<T> {

    /**
     * field errors, one per invalid field
     */
    private List<ErrorKeyValuePair> errors;

    /**
     * Only success is set here; code, message and data stay null, and errors stays null until
     * setErrors is called.
     */
    public ErrorResponseModel(boolean success) {
        super(success);
    }

    public List<ErrorKeyValuePair> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorKeyValuePair> errors) {
        this.errors = errors;
    }

    /**
     * An invalid field and its message.
     */
    public static class ErrorKeyValuePair {

        private String field;

        private String message;

        /**
         * Both values are stored as given; neither is checked for null.
         */
        public ErrorKeyValuePair(String field, String message) {
            this.field = field;
            this.message = message;
        }

        public String getField() {
            return field;
        }

        public String getMessage() {
            return message;
        }
    }
}
