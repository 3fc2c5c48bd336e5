/*
 * Fluent builders for org.json objects and arrays. Each put returns the same builder for chaining,
 * and build returns the wrapped instance itself, not a copy. A later put on the builder therefore
 * still changes an object already built. Exceptions from put are printed and swallowed, so a
 * rejected entry is simply missing from the result.
 */
package com.lorsavia.cocos.bridge;

import org.json.JSONArray;
import org.json.JSONObject;

public class Json {

    public static ArrayBuilder newArray() {
        return new ArrayBuilder();
    }

    public static ObjectBuilder newObject() {
        return new ObjectBuilder();
    }

    public static class ObjectBuilder {

        private JSONObject jsonObject;

        public ObjectBuilder() {
            this.jsonObject = new JSONObject();
        }

        /**
         * Both put overloads store into the same JSONObject; a repeated key replaces the earlier
         * value.
         */
        public ObjectBuilder put(String key, String value) {
            try {
                this.jsonObject.put(key, value);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return this;
        }

        public ObjectBuilder put(String key, Object value) {
            try {
                // JSONObject.put throws for a null key or a NaN or infinite number; such entries
                // are skipped.
                this.jsonObject.put(key, value);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return this;
        }

        public JSONObject build() {
            return jsonObject;
        }
    }

    /**
     * Array counterpart; values are appended in call order.
     */
    public static class ArrayBuilder {

        private JSONArray mJsonArray;

        public ArrayBuilder() {
            mJsonArray = new JSONArray();
        }

        public ArrayBuilder put(Object value) {
            try {
                mJsonArray.put(value);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return this;
        }


        public JSONArray build() {
            return mJsonArray;
        }
    }

}
