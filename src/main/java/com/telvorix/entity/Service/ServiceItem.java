/*
 * Holds one service entry's display and link data: a link type together with several possible
 * targets, plus title, icon and image values. The targets are an android_path, a url, an
 * admin_work_weixin id and url, and a mini program id and path. Unlike most types in the package
 * it does not extend BaseResult, and most fields are mutable through setters.
 */
package com.telvorix.entity.Service;

public class ServiceItem {

    /**
     * Stored as a plain string; nothing in this class checks it against the target fields, so a
     * caller reading it picks the matching target itself.
     */
    private String link_type;
    private String id;
    private String app_service_item_id;
    private String android_path;
    private String display_image_url;
    private String admin_work_weixin_id;
    private String admin_work_weixin_url;
    private String url;
    private String mini_program_id;
    private String mini_program_path;
    private String title;
    private String icon_url;
    private String name;

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * app_service_item_id, icon_url and name have no setters, so these three can't be changed
     * through this class.
     */
    public String getApp_service_item_id() {
        return app_service_item_id;
    }

    public String getAndroid_path() {
        return android_path;
    }

    public void setAndroid_path(String android_path) {
        this.android_path = android_path;
    }

    /**
     * Only display_image_url, url and name fall back to empty strings; every other getter here may
     * return null.
     */
    public String getDisplay_image_url() {
        return display_image_url == null ? "" : display_image_url;
    }

    public void setDisplay_image_url(String display_image_url) {
        this.display_image_url = display_image_url;
    }

    public String getAdmin_work_weixin_id() {
        return admin_work_weixin_id;
    }

    public void setAdmin_work_weixin_id(String admin_work_weixin_id) {
        this.admin_work_weixin_id = admin_work_weixin_id;
    }

    public String getAdmin_work_weixin_url() {
        return admin_work_weixin_url;
    }

    public void setAdmin_work_weixin_url(String admin_work_weixin_url) {
        this.admin_work_weixin_url = admin_work_weixin_url;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMini_program_id() {
        return mini_program_id;
    }

    public void setMini_program_id(String mini_program_id) {
        this.mini_program_id = mini_program_id;
    }

    public String getMini_program_path() {
        return mini_program_path;
    }

    public void setMini_program_path(String mini_program_path) {
        this.mini_program_path = mini_program_path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
