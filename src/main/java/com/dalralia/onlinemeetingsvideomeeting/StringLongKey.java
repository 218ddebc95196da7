/*
 * Immutable composite key pairing a string with a long. Equal keys always give equal hash codes,
 * so it works in hash-based maps.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class StringLongKey {

    public final String key;
    public final Long number;

    public StringLongKey(String str, long num) {
        this.key= str;
        this.number = Long.valueOf(num);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof StringLongKey)) {
            return false;
        } else {
            StringLongKey other = (StringLongKey)obj;
            // key must be non-null, because both equals and hashCode call methods on it.
            if(!this.key.equals(other.key)) {
                return false;
            } else {
                Long ownNumber = this.number;
                if(ownNumber != null) {
                    return ownNumber.equals(other.number);
                } else {
                    return other.number == null;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        byte multiplier = 31;

        int i;
        // number is boxed from a primitive in the constructor, so it is never null and the 0
        // branch is not reached.
        if(this.number != null) {
            i = this.number.hashCode();
        } else {
            i = 0;
        }

        // Example: key "a" (hash 97) with number 5 gives 97 × 31 + 5 = 3012.
        return keyHash * multiplier + i;
    }
}
