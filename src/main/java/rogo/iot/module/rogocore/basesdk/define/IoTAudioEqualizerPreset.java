/*
 * Maps an integer equalizer preset id to a fixed array of five integer band levels. The public
 * constants name the ids, each private array holds one preset's levels, and getPresetValue picks
 * an array by id, falling back to the normal preset for any unknown id.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTAudioEqualizerPreset {
    /**
     * Preset ids run without gaps from 0 to 10, and getPresetValue treats any other int as NORMAL.
     */
    public static final int CUSTOM      = 0;
    public static final int NORMAL      = 1;
    public static final int CLASSICAL   = 2;
    public static final int DANCE       = 3;
    public static final int FLAT        = 4;
    public static final int FOLK        = 5;
    public static final int HEAVYMETAL  = 6;
    public static final int HIPHOP      = 7;
    public static final int JAZZ        = 8;
    public static final int POP         = 9;
    public static final int ROCK        = 10;

    // Custom
    private final static int[] CUSTOM_VAL       = { 300, 0, 0, 0, 300 };

    // Normal
    private final static int[] NORMAL_VAL       = { 300, 0, 0, 0, 300 };

    // Classical
    private final static int[] CLASSICAL_VAL    = { 500, 300, -200, 400, 400 };

    // Dance
    private final static int[] DANCE_VAL        = { 600, 0, 200, 400, 100 };

    // Flat
    private final static int[] FLAT_VAL         = { 0, 0, 0, 0, 0 };

    // Folk
    private final static int[] FOLK_VAL         = { 300, 0, 0, 200, 100 };

    // Heavymetal
    private final static int[] HEAVYMETAL_VAL   = { 400, 100, 900, 300, 0 };

    // Hiphop
    private final static int[] HIPHOP_VAL       = { 500, 300, 0, 100, 300 };

    // Jazz
    private final static int[] JAZZ_VAL         = { 400, 200, -200, 200, 500 };

    // Pop
    private final static int[] POP_VAL          = { -100, 200, 500, 100, -200 };

    // Rock
    private final static int[] ROCK_VAL         = { 500, 300, -100, 300, 500 };

    /**
     * Returns the shared static array itself, not a copy, so a write into the result changes that
     * preset for every later call. For example, getPresetValue(HIPHOP) yields {500, 300, 0, 100,
     * 300}.
     */
    public static int[] getPresetValue( int preset ) {
        switch ( preset ) {
            case CUSTOM:
                // Same contents as NORMAL_VAL, but a separate array instance.
                return CUSTOM_VAL;
            case NORMAL:
                return NORMAL_VAL;
            case CLASSICAL:
                return CLASSICAL_VAL;
            case DANCE:
                return DANCE_VAL;
            case FLAT:
                return FLAT_VAL;
            case FOLK:
                return FOLK_VAL;
            case HEAVYMETAL:
                return HEAVYMETAL_VAL;
            case HIPHOP:
                return HIPHOP_VAL;
            case JAZZ:
                return JAZZ_VAL;
            case POP:
                return POP_VAL;
            case ROCK:
                return ROCK_VAL;

            // Ids such as -1 or 11 land here and get NORMAL_VAL, so the method never returns null.
            default:
                // set Normal setting
                return NORMAL_VAL;
        }
    }
}
