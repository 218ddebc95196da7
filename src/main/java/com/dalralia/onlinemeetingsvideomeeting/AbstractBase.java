/*
 * Abstract subclass of BaseValue whose no-argument constructor passes null to the superclass
 * constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class AbstractBase
    extends BaseValue
{
    protected AbstractBase() { super(null); }
}
