// Stand-in for the XmlToJson library (fr.arnaudguyon:xmltojsonlib, not served by Maven Central): a
// small working replacement that turns an XML document into a JSONObject, with only the members
// this project calls. The root element becomes the one key of the result. An element with neither
// attributes nor child elements becomes its text; any other element becomes an object holding its
// attributes, its children (repeated names give an array) and its text under "content". All values
// are strings.
package fr.arnaudguyon.xmltojsonlib;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class XmlToJson {
    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    /**
     * The converted document; null when the XML could not be read.
     */
    public JSONObject toJson() {
        return json;
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setExpandEntityReferences(false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                builder.setErrorHandler(new DefaultHandler());
                Document document = builder.parse(new InputSource(new StringReader(xml)));
                Element root = document.getDocumentElement();
                JSONObject result = new JSONObject();
                result.put(root.getTagName(), convert(root));
                return new XmlToJson(result);
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }

        private static Object convert(Element element) throws JSONException {
            NamedNodeMap attributes = element.getAttributes();
            NodeList children = element.getChildNodes();
            StringBuilder text = new StringBuilder();
            JSONObject object = new JSONObject();
            boolean hasChildElements = false;
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    hasChildElements = true;
                    String name = ((Element) child).getTagName();
                    Object value = convert((Element) child);
                    Object existing = object.opt(name);
                    if (existing == null) {
                        object.put(name, value);
                    } else if (existing instanceof JSONArray) {
                        ((JSONArray) existing).put(value);
                    } else {
                        JSONArray array = new JSONArray();
                        array.put(existing);
                        array.put(value);
                        object.put(name, array);
                    }
                } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                    text.append(child.getNodeValue());
                }
            }
            String content = text.toString().trim();
            if (!hasChildElements && attributes.getLength() == 0) {
                return content;
            }
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attribute = attributes.item(i);
                object.put(attribute.getNodeName(), attribute.getNodeValue());
            }
            if (!content.isEmpty()) {
                object.put("content", content);
            }
            return object;
        }
    }
}
