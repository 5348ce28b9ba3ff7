// Stand-in for the BGA QR code library: which codes a scan view looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, ONE_DIMENSION
}
