/*
 * Groups address form errors two ways: a list of code and message pairs, and one object with a
 * message string per field.
 */
package com.telvatia.pelsavel.http.bean.address;

import java.util.List;

public class AddEditAddressErrorBean {

    public List<ErrorList> errorList;
    public ErrorMessageList errorMessageList;


    public static class ErrorMessageList {
        /**
         * Each field starts as an empty string rather than null, so a field with no error reads as
         * empty.
         */
        public String zipCode = "";
        public String city = "";
        public String fullAddress = "";
        public String consignee = "";
        public String addressLastName = "";
        public String contact = "";
    }

    static class ErrorList {
        public int errorCode;
        public String errorMsg;
    }
}
