/*
 * Empty interface that only inherits BaseInterface and adds no members.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ProtoValue
        extends BaseInterface
{
}
