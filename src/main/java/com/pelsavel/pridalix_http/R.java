package com.pelsavel.pridalix_http;

public final class R {

    private R() {

    }

    public static final class string {

        private string() {

        }

        public static int module_pridalix_http_data_error = 2131888518;
    }
}
