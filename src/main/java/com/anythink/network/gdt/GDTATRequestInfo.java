/*
 * Holds this network's request parameters in a map that the constructor fills and
 * getRequestParamMap exposes, and setFormat chooses the splash adapter class for one format. Both
 * map keys and setFormat's comparison string are decoded from the static short table, which
 * getShortValues returns only when DirectlyByteUtil.getByteFlag() is negative. The map field is
 * read through getRequestParams, which returns it only when AdapterHelper.getFlag() is positive,
 * so the constructor's read-back and getRequestParamMap both depend on that flag. Each method is a
 * loop whose next case comes from a state value.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.myoffer.CodeHelper;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class GDTATRequestInfo
        extends ATMediationRequestInfo {
    /**
     * Table read by the constructor, which decodes entries 0 to 5 and 6 to 12, and by setFormat,
     * which decodes entry 13. No shown code writes to it.
     */
    private static final short[] shortValues = {2603, 2618, 2618, 2581, 2595, 2606, 1057, 1082, 1085, 1056, 1035, 1085,
            1072, 1675};
    /**
     * Assigned once, in the constructor step for case 1746781, and read through getRequestParams.
     */
    HashMap<String, Object> requestParams;


    public GDTATRequestInfo(String appId, String unitId) {
        String key = null;
        // The network id is fixed at 8 before the step loop runs.
        this.networkFirmId = 8;
        String stateKey = "\u06e5\u06e6\u06e3";
        short[] encoded = null;
        HashMap<String, Object> map = null;
        // State machine: each key selects the next step.
        while (true) {
            // AdxSdkBridge.stateOf maps each key to one of the case values below, and each case
            // sets the next key. The step order is therefore set entirely by these key strings.
            // The loop ends only at case 1754475, and any key that maps to an unlisted value runs
            // the default step, which reloads the table.
            switch (AdxSdkBridge.stateOf(stateKey)) {
                default:
                    // The table may be null here when the byte flag is not negative, and the
                    // decode steps receive it unchanged.
                    encoded = GDTATRequestInfo.getShortValues();
                    stateKey = "\u06df\u06e1\u06e5";
                    continue;
                case 1755526:
                    // Stores unitId under whichever key was decoded most recently, in whatever map
                    // the map variable holds at that point.
                    AdxSdkBridge.putParam(map, key, unitId);
                    stateKey = "\u06e7\u06e2\u06e6";
                    continue;
                case 1754475:
                    return;
                case 1753640:
                    // Reads the field back through getRequestParams, which gives null unless
                    // AdapterHelper.getFlag() is positive. This replaces any map created in case
                    // 1752674.
                    map = GDTATRequestInfo.getRequestParams(this);
                    stateKey = "\u06e1\u06e6\u06e0";
                    continue;
                case 1753453:
                    stateKey = "\u06e6\u06e6\u06e8";
                    continue;
                case 1752674:
                    // This step is the only place the constructor creates a new map. Other steps
                    // either reuse the current map or replace it with the read-back value.
                    map = new HashMap<String, Object>();
                    stateKey = "\u06df\u06e2\u06e0";
                    continue;
                case 1752580:
                    stateKey = "\u06e2\u06e4\u06e5";
                    continue;
                case 1750783:
                    // Stores appId under whichever key was decoded most recently.
                    AdxSdkBridge.putParam(map, key, appId);
                    stateKey = "\u06e6\u06e0\u06e7";
                    continue;
                case 1749731:
                    encoded = GDTATRequestInfo.getShortValues();
                    stateKey = "\u06e0\u06e3\u06e5";
                    continue;
                case 1747778:
                    // Decodes table entries 0 to 5 into key.
                    key = DirectlyContextProvider.decodeName(encoded, 0, 6, 2634);
                    stateKey = "\u06e3\u06e7\u06e3";
                    continue;
                case 1746781:
                    // Publishing the map here is what lets getRequestParamMap return it later, as
                    // long as AdapterHelper.getFlag() is positive.
                    this.requestParams = map;
                    stateKey = "\u06e5\u06e3\u06e2";
                    continue;
                case 1746755:
                    // Decodes table entries 6 to 12 into key, replacing the earlier key.
                    key = AdapterHelper.decodeString(encoded, 6, 7, 1108);
                    stateKey = "\u06e8\u06e5\u06e3";
                    continue;
            }
        }
    }

    // Flattened control flow: yields the encoded values only when the flag is negative, otherwise null.
    public static short[] getShortValues() {
        int flag = DirectlyByteUtil.getByteFlag();
        int state = 1616;
        while (true) {
            // Same trace as the other gates: 49 checks the flag, 204 returns the table, and 239
            // runs the inner loop that returns null.
            state ^= 0x661;
            fallback: {
                short[] values;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Only a strictly negative flag releases the table. Zero or a positive
                        // flag gives null, and every caller that decodes from it receives that
                        // null.
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        values = GDTATRequestInfo.shortValues;
                        break;
                    case 239:
                        {
                            values = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return values;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return values;
            }
            state = 1678;
        }
    }

    // Flattened control flow: yields the request parameters only when the flag is positive, otherwise null.
    public static HashMap getRequestParams(Object info) {
        int flag = AdapterHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                HashMap<String, Object> params;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The argument must be a GDTATRequestInfo, or the cast throws
                        // ClassCastException.
                        params = ((GDTATRequestInfo) info).requestParams;
                        break;
                    case 239:
                        {
                            params = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return params;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return params;
            }
            state = 1678;
        }
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        // May return null, because the map is returned only when AdapterHelper.getFlag() is
        // positive. Callers receive that null directly.
        return GDTATRequestInfo.getRequestParams(this);
    }

    // Flattened control flow: selects the splash adapter when the format key and value match.
    @Override
    public void setFormat(String format) {
        // keyOf reduces the format to an int. Only a key of 52 reaches the string comparison, and
        // any other key goes straight to formatType -1.
        int formatKey = DirectlyContextProvider.keyOf(format);
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                int formatType;
                matched: {
                    notMatched: switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            // Trace: 1616 ^ 0x661 = 49. A key other than 52 sets 1709, which gives
                            // 204 and leaves the switch toward formatType -1. A key of 52 falls
                            // through to state 1678, which gives 239 and the string comparison.
                            if (formatKey != 52) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            break;
                        case 239:
                            {
                                // The comparison string is decoded from table entry 13 alone, so
                                // both the int key and the exact string must match.
                                boolean matches = DirectlyContextProvider.isSame(format,
                                        CodeHelper.getString(GDTATRequestInfo.getShortValues(), 13, 1, 1727));
                                int step = 1864;
                                while (true) {
                                    // 1864 ^ 0x759 = 17 tests matches. True sets 48736, which
                                    // gives 47417 and formatType 0. False sets 48705, which gives
                                    // 47384 and leaves through notMatched.
                                    step ^= 0x759;
                                    switch (step) {
                                        case 17:
                                            if (matches) {
                                                step = 48736;
                                                continue;
                                            }
                                            break;
                                        case 47384:
                                            break notMatched;
                                        case 47417:
                                            {
                                                formatType = 0;
                                                int innerStep = 48767;
                                                while (true) {
                                                    innerStep ^= 0xbe90;
                                                    switch (innerStep) {
                                                        case 14:
                                                            break matched;
                                                        case 239:
                                                            innerStep = 48798;
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case 47483:
                                            break;
                                        default:
                                            continue;
                                    }
                                    step = 48705;
                                }
                            }
                        default:
                            continue;
                    }
                    int step = 1740;
                    while (true) {
                        step ^= 0x6dd;
                        switch (step) {
                            case 17:
                                step = 1771;
                                continue;
                            case 54:
                                // -1 marks any format that failed either check, and it leads to a
                                // return with className unchanged.
                                formatType = -1;
                                break;
                            default:
                                continue;
                        }
                        break;
                    }
                }
                int step = 48891;
                while (true) {
                    // 48891 ^ 0xbf0c = 503 tests formatType. A value of 0 reaches 48953, which
                    // gives 53 and sets className. A value of -1 sets 49635, which gives 32495,
                    // and its inner loop (17, then 50) returns without touching className.
                    step ^= 0xbf0c;
                    assign: {
                        switch (step) {
                            case 22:
                                break assign;
                            case 53:
                                // className changes only here, so every other format keeps
                                // whatever className held before the call.
                                this.className = AdApiBridge.getClassName(GDTATSplashAdapter.class);
                                break;
                            case 503:
                                if (formatType != 0) {
                                    step = 49635;
                                    continue;
                                }
                                break assign;
                            case 32495:
                                {
                                    int innerStep = 49666;
                                    while (true) {
                                        innerStep ^= 0xc213;
                                        switch (innerStep) {
                                            case 17:
                                                innerStep = 49697;
                                                continue;
                                            case 50:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    step = 48953;
                }
            }
            state = 1678;
        }
    }
}
