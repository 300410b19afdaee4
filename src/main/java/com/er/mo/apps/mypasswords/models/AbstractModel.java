/*
 * Base for serializable models that record whether their text currently holds ciphertext; the
 * subclasses set and clear this flag themselves.
 */
package com.er.mo.apps.mypasswords.models;

import java.io.Serializable;

public abstract class AbstractModel implements Serializable {

    private static final long serialVersionUID = 0L;

    protected boolean isEncrypted = false;

    public boolean isEncrypted() {
        return isEncrypted;
    }
}
