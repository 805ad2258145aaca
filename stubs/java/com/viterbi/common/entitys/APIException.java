// Stand-in for the maker's common library (not available): request failure with a user-facing message.
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(String message, Throwable cause) {
        super(message, cause);
    }
}
