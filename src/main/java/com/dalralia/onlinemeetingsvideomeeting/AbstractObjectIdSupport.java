/*
 * Adds no members to ObjectIdSupport, so all five of its methods stay abstract.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class AbstractObjectIdSupport extends ObjectIdSupport {
}
