/*
 * Parses a JSON body into a map of string records keyed by position. An object with an "error"
 * field becomes one record under key "1"; an array becomes one record per element under "0", "1"
 * and so on; any other shape yields an empty map. Each value is flattened with asText, so nested
 * objects or arrays turn into empty strings.
 */
package edu.pribenor.ess.androidapp.sdk;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonDataSetParseHandler {

    public static Map<String, Map<String, String>> readJsonStream(InputStream inputStream) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        JsonParser jsonParser = objectMapper.getFactory().createParser(inputStream);

        Map<String, Map<String, String>> dataMap = new HashMap<>();

        try {
            JsonNode rootJsonNode = objectMapper.readTree(jsonParser);
            // An empty body has no tree at all.
            if (rootJsonNode == null) {
                return dataMap;
            }
            if (rootJsonNode.has("error")) {
                Iterator<String> attribute = rootJsonNode.fieldNames();
                Map<String, String> record = new HashMap<>();
                while (attribute.hasNext()) {
                    String s = attribute.next();
                    record.put(s, rootJsonNode.get(s).asText());
                }

                dataMap.put("1", record);
            }
            else if (rootJsonNode.isArray()) {

                // For example [{"A":1},{"B":"x"}] gives {"0":{"A":"1"},"1":{"B":"x"}}; elements
                // that are not objects have no field names and give empty records.
                for (int i = 0; i < rootJsonNode.size(); i++) {
                    Map<String, String> record = new HashMap();

                    JsonNode perRecord = rootJsonNode.get(i);
                    Iterator<String> attribute = perRecord.fieldNames();
                    while (attribute.hasNext()) {
                        String s = attribute.next();
                        record.put(s, perRecord.get(s).asText());
                    }

                    dataMap.put(i + "", record);

                }

            }
        } catch (JsonParseException jsonParseException) {
            // Only parse errors are wrapped; other IOExceptions from the stream propagate
            // unchanged.
            throw new ESSException("Json Format Error ", jsonParseException);
        }
        return dataMap;
    }
}
