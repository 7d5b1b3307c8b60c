/*
 * Stand-in for the eztlib printer library's PrinterEscCmd, the ESC/POS commands of a Bluetooth
 * receipt printer. The printer is a device and none is connected here: escInit answers false, and
 * the other commands have nowhere to go, so they do nothing (and the modes' values are mere
 * ordinals).
 */
package com.eztlib;

public class PrinterEscCmd {

    /** Character fonts. */
    public enum LOAD_ID {
        FONT_12;

        public int getValue() {
            return ordinal();
        }
    }

    /** Character sizes: ENLARGE_N normal, ENLARGE_1 double width and height. */
    public enum ENLARGE_MODE {
        ENLARGE_N, ENLARGE_1;

        public int getValue() {
            return ordinal();
        }
    }

    /** Justification. */
    public enum ALIGN_MODE {
        ALIGN_Lift;

        public int getValue() {
            return ordinal();
        }
    }

    /** Paper cut: FullCut cuts the paper through. */
    public enum Cuter_TYPE {
        FullCut;

        public int getValue() {
            return ordinal();
        }
    }

    /** Initialises the printer. False: no printer is connected. */
    public boolean escInit() {
        return false;
    }

    public void escLabelStart() {
    }

    public void escBufClear() {
    }

    public void escCharFont(int font) {
    }

    public void escPrintText(String text) {
    }

    public void escWHEnlarge(int mode) {
    }

    public void escAlign(int mode) {
    }

    public void escBold(boolean bold) {
    }

    public void escpositiontab(byte[] tabs, int count) {
    }

    public void escmaketab() {
    }

    public void escposition(int dots) {
    }

    public void escCuter(int mode, byte feed) {
    }
}
