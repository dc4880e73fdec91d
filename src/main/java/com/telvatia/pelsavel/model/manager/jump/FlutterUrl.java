/*
 * Holds a fixed set of flutterbus page addresses; each constant stores its string, and toString
 * returns it, so concatenation and String.valueOf yield the address itself.
 */
package com.telvatia.pelsavel.model.manager.jump;

public enum  FlutterUrl {

    PACKAGE_INSURED_VALUE("flutterbus://packageInsuredValue"),
    PACKAGE_OPENBOX_TAKEPHOTO("flutterbus://packageOpenboxTakephoto"),
    PACKAGE_SELECT_REMOVE_PACK("flutterbus://packageSelectRemovePack"),
    PACKAGE_APPLY_PACKING("flutterbus://packageApplyPacking"),

    PERSONAL_FIRST_PAGE("flutterbus://personalFirstPage");

    private String name;

    FlutterUrl(String name){
        this.name = name;
    }


    @Override
    public String toString() {
        return name;
    }
}
