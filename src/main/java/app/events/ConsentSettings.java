/*
 * Stores one consent source per consent type and converts those settings to and from a compact
 * string. The string starts with '1' and then has one source code character per consent type, in
 * the declared order of the types. fromString parses that layout and toString rebuilds it, filling
 * any unset type with UNSET so every type gets a character. setConsentFromCode turns an integer
 * code into a source before storing it.
 */
package app.events;

import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * Publicly mutable, so the setters and any caller write to this same map; a type with no entry
     * reads as null, not UNSET.
     */
    public final EnumMap<ConsentState.ConsentType, ConsentSource> settings = new EnumMap<>(ConsentState.ConsentType.class);

    public ConsentSettings() {
    }

    /**
     * Entries are copied into this object's own map, so later changes to the argument map do not
     * affect these settings.
     */
    public ConsentSettings(EnumMap<ConsentState.ConsentType, ConsentSource> enumMap) {
        this.settings.putAll(enumMap);
    }

    // Format: a leading '1' followed by one source code character per consent type.
    public static ConsentSettings fromString(String str) {
        EnumMap<ConsentState.ConsentType, ConsentSource> enumMap = new EnumMap<>(ConsentState.ConsentType.class);
        // A string that does not start with '1', or is not longer than the number of consent types,
        // yields empty settings.
        if (str.length() > ConsentState.ConsentType.values().length && str.charAt(0) == '1') {
            // Index 0 holds the leading '1', so the first type's code is read at index 1; with N
            // types, characters past index N are ignored.
            int i = 1;
            for (ConsentState.ConsentType consentType : ConsentState.ConsentType.values()) {
                int i2 = i + 1;
                char charAt = str.charAt(i);
                ConsentSource[] values = ConsentSource.values();
                int length = values.length;
                int i3 = 0;
                ConsentSource consentSource;
                // Linear search for the first source whose code equals the character.
                while (true) {
                    if (i3 >= length) {
                        // A character that matches no source's code gives UNSET instead of
                        // failing.
                        consentSource = ConsentSource.UNSET;
                        break;
                    }
                    consentSource = values[i3];
                    if (consentSource.code == charAt) {
                        break;
                    }
                    i3++;
                }
                enumMap.put(consentType, consentSource);
                i = i2;
            }
            return new ConsentSettings(enumMap);
        }
        return new ConsentSettings();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("1");
        for (ConsentState.ConsentType consentType : ConsentState.ConsentType.values()) {
            ConsentSource consentSource = settings.get(consentType);
            // A missing entry is written as UNSET, so the result always has exactly one character
            // per type plus the leading '1'.
            if (consentSource == null) {
                consentSource = ConsentSource.UNSET;
            }
            sb.append(consentSource.code);
        }
        return sb.toString();
    }

    public final void setConsent(ConsentState.ConsentType consentType, ConsentSource consentSource) {
        settings.put(consentType, consentSource);
    }

    /**
     * Codes -30 give TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and any
     * other value gives UNSET; for example 5 stores UNSET.
     */
    public final void setConsentFromCode(ConsentState.ConsentType consentType, int i) {
        int i2 = i;
        ConsentSource consentSource = ConsentSource.UNSET;
        if (i2 != -30) {
            if (i2 != -20) {
                if (i2 == -10) {
                    consentSource = ConsentSource.MANIFEST;
                } else if (i2 != 0) {
                    if (i2 == 30) {
                        consentSource = ConsentSource.INITIALIZATION;
                    }
                } else {
                    consentSource = ConsentSource.API;
                }
            } else {
                consentSource = ConsentSource.API;
            }
        } else {
            consentSource = ConsentSource.TCF;
        }
        settings.put(consentType, consentSource);
    }
}
