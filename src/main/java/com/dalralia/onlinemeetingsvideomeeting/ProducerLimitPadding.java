/*
 * Abstract class extending ProducerLimitField that declares no members of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ProducerLimitPadding extends ProducerLimitField {

}
