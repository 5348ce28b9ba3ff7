// Stand-in for XUpdate's PromptEntity: prompt styling, which the app's own prompter doesn't read.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
