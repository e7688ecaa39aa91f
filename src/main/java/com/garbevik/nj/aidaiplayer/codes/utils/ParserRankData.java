/*
 * SAX handler that turns an XML document of RECORD elements into a list of ParserModel objects.
 * Opening a RECORD starts a new model, and closing it appends that model to data. The dw_starq
 * text fills rank, step and star, and the dw_numq text fills id. TAG links the callbacks:
 * startElement sets it and endElement clears it, so characters only acts on text inside an open
 * element.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import com.garbevik.nj.aidaiplayer.codes.bean.ParserModel;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParserRankData extends DefaultHandler {

    /**
     * Model being filled; replaced when each RECORD opens and appended when it closes.
     */
    public ParserModel rankinfo;// 当前记录的段位信息

    public ArrayList<ParserModel> data = new ArrayList<ParserModel>();// 存储解析出的所有记录

    /**
     * Cleared in endElement, so whitespace between elements arrives with TAG null and is ignored.
     */
    public String TAG = null;// 作为一个标志来用,记录当前正在处理的xml节点

    final int name = 1;
    final int id = 2;

    //这里的currentstate表示的就是当前的标签状态
    int currentstate = 0;

    // 当前dw_starq节点已读取的文本(解析器可能分多次回调)
    private StringBuilder starText = new StringBuilder();

    public ArrayList<ParserModel> getData() {
        return data;
    }

    @Override
    public void startDocument() throws SAXException {
        //声明一个新的记录对象
        rankinfo = new ParserModel();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        // 记录当前正在处理的节点
        TAG = localName;
        // Resets the buffer so text from an earlier dw_starq is not joined to the next one.
        starText.setLength(0);

        if (localName.equals("RECORD")){
            rankinfo = new ParserModel();
        }else if (localName.equals("dw_starq")){
            currentstate = name;//记录当前的状态为name
        }else if (localName.equals("dw_starq")){
            currentstate = id;//记录当前的状态为id
        }
        else {
            currentstate = 0;//记录当前的状态为无效
        }
    }

    // 如果解析的标签名字等于RECORD，说明当前记录已处理完毕，可以add到集合里面了
    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        TAG = null;
        if (localName.equals("RECORD")) {
            //标签闭合的时候,将新建的节点信息加入到集合中去
            data.add(rankinfo);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        if (TAG != null) {
            if ("dw_starq".equals(TAG)) {
                // Text can arrive in several chunks; the buffer grows and the fields are
                // recomputed each time, so the values left after the last chunk reflect the whole
                // text.
                starText.append(ch, start, length);
                String node = starText.toString();
                // With fewer than three characters there is no full rank and step yet, so the
                // handler waits for more text.
                if (node.length() < 3) {
                    return;
                }
                // Tracing "黄金3 15星" (7 chars): rank "黄金", step "3", start10 = chars 4–5 = "15", so
                // star is "15"; for "黄金3 5星" start10 is " 5" and fails, so start01 "5" is used.
                String rank = node.substring(0, 3);
                String name = rank.substring(0, 2);
                String step = rank.substring(2, 3);
                String start10 = node.substring(node.length()-3, node.length()-1);
                String start01 = node.substring(node.length()-2, node.length()-1);
                // "王者" gets an empty step, so whatever follows the two characters is not used as a
                // step.
                if (name.compareTo("王者") == 0) {
                    rankinfo.rank = name;
                    rankinfo.step = "";
                }else{
                    rankinfo.rank = name;
                    rankinfo.step = step;
                }
                if (start10.matches("[0-9][0-9]")) {
                    rankinfo.star = start10;
                } else if (start01.matches("[0-9]")) {
                    rankinfo.star = start01;
                }

            }
            if ("dw_numq".equals(TAG)) {
                // Each chunk replaces id instead of being appended, unlike the dw_starq buffer.
                String node = new String(ch, start, length);
                rankinfo.id = node;
            }
        }

    }


}
