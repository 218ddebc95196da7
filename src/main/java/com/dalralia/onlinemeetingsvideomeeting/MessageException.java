/*
 * Abstract checked exception whose message-taking constructors reject a null or empty detail
 * message.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.common.internal.Preconditions;

public abstract class MessageException extends Exception{
    
    public MessageException(String message){
        super(Preconditions.checkNotEmpty(message,"Detail message must not be empty"));
    }
    
    public MessageException(String message, Throwable cause){
        super(Preconditions.checkNotEmpty(message,"Detail message must not be empty"),cause);
    }
    
    /**
     * Leaves the detail message null, skipping the non-empty check.
     */
    public MessageException(){
    }
    
}
