#!/bin/sh
# Makes the placeholder art of src/main/res/drawable: one solid shape each, with a word on
# every picture that a button shows. Needs Debian's imagemagick and fonts-wqy-microhei.
set -e
out="$(dirname "$0")/../src/main/res/drawable"
font=/usr/share/fonts/truetype/wqy/wqy-microhei.ttc
mkdir -p "$out"
# name width height fill word ("-" for none)
while read -r name w h fill word; do
    shape="roundrectangle 0,0 $((w-1)),$((h-1)) 12,12"
    [ "$name" = background ] && shape="rectangle 0,0 $((w-1)),$((h-1))"  # fills whole screens
    if [ "$word" = "-" ]; then
        convert -size "${w}x${h}" xc:none -fill "$fill" \
            -draw "$shape" "PNG32:$out/$name.png"
    else
        convert -size "${w}x${h}" xc:none -fill "$fill" \
            -draw "$shape" \
            -font "$font" -fill white -pointsize $((h/2)) -gravity center \
            -annotate +0+0 "$word" "PNG32:$out/$name.png"
    fi
done <<'LIST'
about 96 48 #455A64 关于
ad 320 48 #9E9E9E -
ad1 320 48 #BDBDBD -
b1 48 48 #795548 -
backbtn 80 48 #5D4037 返回
background 32 32 #1B3A2B -
down 112 48 #1565C0 下一题
end 96 48 #B71C1C 退出
f01 200 56 #00838F 复习
f02 200 56 #00838F 复习
fg 240 64 #6A1B9A 财经法规
go 80 48 #2E7D32 前往
icon 48 48 #EF6C00 会
itemfalse 48 48 #D50000 错
k01 200 56 #E65100 考试
k02 200 56 #E65100 考试
kj 240 64 #0D47A1 会计基础
logoaction 240 120 #F9A825 会计
money 96 96 #FFD600 -
ms 96 96 #26A69A -
neticon 48 48 #0097A7 -
p01 200 56 #2E7D32 练习
p02 200 56 #2E7D32 练习
pig 96 96 #F48FB1 -
pit 120 96 #8D6E63 -
sure_button 96 48 #388E3C 确定
tip01 32 32 #FBC02D -
tip02 32 32 #FF8F00 -
up 112 48 #1565C0 上一题
LIST
