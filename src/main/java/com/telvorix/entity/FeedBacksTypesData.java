/*
 * Holds feedback categories as a list under data, each category with a name, an id and a nested
 * list of feedback items. Items, unlike categories, have setters, so they can be changed after
 * loading.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class FeedBacksTypesData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {

        private String name;
        private String id;
        private List<WorkerFeedbackItemData> worker_feedback_item;

        public String getName() {
            // name and id on both levels return "" instead of null.
            return name == null ? "" : name;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public List<WorkerFeedbackItemData> getWorker_feedback_item() {
            // May return null when a category carries no item list.
            return worker_feedback_item;
        }

        public static class WorkerFeedbackItemData {

            private String name;
            private String id;
            private String organization_type;
            private String htmlName;

            public String getName() {
                return name == null ? "" : name;
            }

            /**
             * Setters replace the stored values in place, so every holder of this item object sees
             * the change.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * organization_type and htmlName have no null guard, unlike name and id, so their
             * getters can return null.
             */
            public String getOrganization_type() {
                return organization_type;
            }

            public void setOrganization_type(String organization_type) {
                this.organization_type = organization_type;
            }

            public String getHtmlName() {
                return htmlName;
            }

            public void setHtmlName(String htmlName) {
                this.htmlName = htmlName;
            }
        }
    }
}
