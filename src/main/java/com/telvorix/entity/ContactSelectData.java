package com.telvorix.entity;

public class ContactSelectData {

    private String num;
    private String id;
    private String admin_id;
    private String qrCodeImage;
    private String qrCodeUrl;
    private String name;
    private String out_name;

    public ContactSelectData(String id, String name, String num) {
        this.id = id;
        this.name = name;
        this.num = num;
    }

    /**
     * An admin contact: the role is the id and name, the phone the number. The work WeChat QR code
     * and the customer acquisition url are taken but not kept; the row shows only the QR image or url.
     */
    public ContactSelectData(String id, String name, String num, String admin_id, String out_name,
                             String workWechatQrcode, String customer_acquisition_url, String qrCodeImage, String qrCodeUrl) {
        this(id, name, num);
        this.admin_id = admin_id;
        this.out_name = out_name;
        this.qrCodeImage = qrCodeImage;
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public String getQrCodeImage() {
        return qrCodeImage == null ? "" : qrCodeImage;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl == null ? "" : qrCodeUrl;
    }

    public String getName() {
        return name;
    }

    public String getOut_name() {
        return out_name == null ? "" : out_name;
    }
}
