package rogo.iot.module.rogocore.basesdk.define;

public class IoTCondition {
    /**
     * General
     */
    public static final int ANY = 1;            //any value
    /**
     * Code 0 is not assigned, so an int left at its default does not match any condition.
     */
    public static final int EQUAL = 2;          //=
    public static final int IN = 3;
    public static final int BETWEEN = 4;
    public static final int LESS_THAN = 5;      //value < RValue
    public static final int LESS_EQUAL = 6;     //value <= RValue
    public static final int GREATER_THAN = 7;   //value > RValue
    public static final int GREATER_EQUAL = 8;  //value >= RValue


    /**
     * Extension for Rule
     */
    public static final int RULE_TO_VALUE = 9;  //rule -> value

    /**
     * 255 is the largest value an unsigned byte can hold.
     */
    public static final int CUSTOM = 255;       //custom-defined condition such as "Rain is detected" => weather_api(rain) == 1
}
