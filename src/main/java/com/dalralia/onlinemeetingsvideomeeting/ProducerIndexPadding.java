/*
 * Abstract class between ProducerIndexField and ProducerLimitField that declares no members.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ProducerIndexPadding extends ProducerIndexField {

}
