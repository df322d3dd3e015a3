/*
 * Describes one product as a mutable entity keyed by productId, with category, manufacturer,
 * protocol and extra info fields; the class is marked @Deprecated. extraInfo is stored through
 * ProductExtraInfoConverter. Several getters derive values instead of returning a field.
 * getDevType and getDevSubType alias the category ids, getIoTConnectivity maps protocol to a code,
 * and getProductCode turns productId into an IoTProductId.
 */
package rogo.iot.module.rogocore.sdk.entity;

import jalvelix.ProductEntity;
import jalvelix.ProductExtraInfoConverter;

import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.entity.extrainfo.ProductExtraInfo;

@Deprecated
public class IoTProduct extends IoTBaseEntity {

    private int categoryId;
    private int connectivity;
    private String desc;
    private int manufacturerId;
    private String name;
    private int subCategoryId;
    private String productSerie;
    /**
     * Primary key for the dao; equals and hashCode are based on it alone.
     */
    @DaoPrimary
    private String productId;
    @DaoFieldConverter(ProductExtraInfoConverter.class)
    private ProductExtraInfo extraInfo;
    private int protocol;

    public IoTProduct() {
    }

    public IoTProduct(String productId) {
        this.productId = productId;
    }

    /**
     * Equal only to a ProductEntity whose productId is non-null and matches this one's. Any other
     * type, or a null id on either side, gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ProductEntity) {
            ProductEntity product = ((ProductEntity) obj);
            return product.getProductId() != null && productId != null
                    && productId.equals(product.getProductId());
        }
        return false;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getConnectivity() {
        return connectivity;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Alias of getSubCategoryId; both read subCategoryId, just as getDevType reads categoryId.
     */
    public int getDevSubType() {
        return subCategoryId;
    }

    public int getDevType() {
        return categoryId;
    }

    public ProductExtraInfo getExtraInfo() {
        return extraInfo;
    }

    /**
     * Derived from protocol, not from the connectivity field. 3 gives 1, 4 gives 4, 20 gives 10,
     * 30 to 33 give 3, 200 and 201 give 4, and any other value gives 0. Example: protocol 31
     * returns 3.
     */
    public int getIoTConnectivity() {
        // Maps the product protocol to a connectivity code
        switch (protocol) {
            case 3:
                return 1;
            case 4:
                return 4;
            case 20:
                return 10;
            case 30:
            case 31:
            case 32:
            case 33:
                return 3;
            case 200:
            case 201:
                return 4;
            default:
                return 0;
        }
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when productId is null, otherwise the IoTProductId that valueOf gives for the
     * id string.
     */
    public IoTProductId getProductCode() {
        return productId != null ? IoTProductId.valueOf(productId) : null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductSerie() {
        return productSerie;
    }

    public int getProtocol() {
        return protocol;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    @Override
    public int hashCode() {
        // The hash comes from productId only, in line with equals, which also compares nothing but
        // productId.
        return productId.hashCode() * 31;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setConnectivity(int connectivity) {
        this.connectivity = connectivity;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtraInfo(ProductExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSerie(String productSerie) {
        this.productSerie = productSerie;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
