package com.selsafen.msf.api.util;

/**
 * An error code with its message; every error-code enum implements it.
 */
public interface Constant {

    /**
     * @return the code sent to the client
     */
    String getCode();

    /**
     * @return the default message of the code
     */
    String getValue();
}
