/*
 * Plain request body that carries an applicant's name, address, phone numbers, birth date,
 * identity document and device as public string fields, with no checks or formatting applied.
 */
package com.p97.wallets.data.request;

public class StartEnrollmentRequest {
    public String first_name;
    public String last_name;
    public String middle_name;
    public String mailing_address;
    public String apartment_number;
    public String zip_code;
    public String city;
    public String state;
    public String mobile_phone_number;
    public String home_phone_number;
    public String date_of_birth;
    public String id_number;
    public String id_type;
    public String id_state;
    public String device;
}
