/*
 * A single-method contract that turns an Annotated input into any object.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface  Transformer2  {

        Object transform(Annotated input);

}
